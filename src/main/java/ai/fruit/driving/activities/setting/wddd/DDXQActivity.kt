/*
 * Shows the details of one order. DDXQActivityStarter supplies the order id, and DDXQViewModel
 * loads the order into its data LiveData. For each emitted state, bindView switches between the
 * load view and the content layout, and it hands loaded data to refreshUI. Tapping the load view
 * repeats the request.
 */
package ai.fruit.driving.activities.setting.wddd

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.VipPayOrderInfoBean
import ai.fruit.driving.databinding.SettingDdxqActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.os.Bundle
import android.view.LayoutInflater

class DDXQActivity : CommonActivity<DDXQViewModel, SettingDdxqActivityBinding>() {

    /**
     * Lazy, so the starter is created on first use in onCreate, after the activity has been
     * constructed.
     */
    private val mStarter by lazy { DDXQActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> SettingDdxqActivityBinding =
        SettingDdxqActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)

        mViewModel.loadData(mStarter.orderId)
        mBinding.viewLoad.setListener {
            mViewModel.loadData(mStarter.orderId)
        }

        mViewModel.data.observe(this) { v ->
            v.bindView(mBinding.viewLoad, mBinding.layoutContent) {
                refreshUI(it)
            }
        }
    }

    fun refreshUI(data: VipPayOrderInfoBean) {
        mBinding.tvJjlx.text = data.car
        // status is a Boolean: true shows the payment-success text and false shows the
        // payment-error text.
        mBinding.tvDdzt.text = if(data.status) "支付成功" else "支付异常"
        mBinding.tvFw.text = data.title

        mBinding.tvZfje.text = "¥${data.price}"
        // Only payType "1" maps to the Alipay label; any other value shows the Apple Pay label.
        mBinding.tvZffs.text = if(data.payType == "1") "支付宝" else "Apple Pay"

        mBinding.tvGmrq.text = data.beginTime
        mBinding.tvYxqz.text = data.endTime
    }
}
