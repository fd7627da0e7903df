/*
 * Shows a VIP membership offer and runs its Alipay purchase, all driven by three LiveData values
 * on the view model. A successful load of `data` fills in the price and wires up the buy button.
 * `doPay` either starts the Alipay payment or opens login. `payStatus` then shows a loading
 * indicator, reports errors, or on success opens the payment-success screen. If `user` reports
 * VIP, the screen closes with RESULT_OK.
 */
package ai.fruit.driving.activities.lx.ctb

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.other.web.WebActivityStarter
import ai.fruit.driving.activities.vip.PaySuccessActivityStarter
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.VipPayInfoBean
import ai.fruit.driving.databinding.LxCtbKthyActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.Fragment

import com.alipay.sdk.app.PayTask
import com.allen.library.shape.ShapeTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class KTHYActivity : CommonActivity<KTHYViewModel, LxCtbKthyActivityBinding>() {

    override fun viewBindingInflater(): (LayoutInflater) -> LxCtbKthyActivityBinding =
        LxCtbKthyActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mBinding.btnXy.text = buildSpannedString {
            append("开通前请阅读")
            color(0xFFFFF27B.toInt()) {
                append("《${AppConfig.appName}会员协议》")
            }
        }
        mBinding.btnXy.setOnSingleClickListener {
            WebActivityStarter.startActivity(this@KTHYActivity, "https://member-terms.example/app/vip.html", null)
        }
        // Only a successful load with a non-null payload rebinds the view, so loading and error
        // states keep the previous price and button.
        mViewModel.data.observe(this) {
            if (it.status == SimpleLoadDataStatus.SUCCESS && it.data != null) {
                this.refreshUI(it.data)
            }
        }
        mViewModel.payStatus.observe(this) {
            // A null status is both the initial state and the reset done after success, so it only
            // hides the loading indicator.
            when (it?.status) {
                null -> {
                    this.hideLoading()
                }
                SimpleLoadDataStatus.LOADING -> {
                    showLoading("订单生成中...")
                }
                SimpleLoadDataStatus.SUCCESS -> {
                    // Cleared once handled, so a recreated screen does not handle the same payment
                    // again.
                    mViewModel.payStatus.value = null
                    dataRepository.refreshUserInfo()
                    this.hideLoading()
                    // The success screen takes its title and price from the held offer. If no
                    // offer is held, this screen stays open.
                    mViewModel.data.value?.data?.let {
                        PaySuccessActivityStarter.startActivity(this, it.title, it.price)
                        finish()
                    }
                    // This reload still runs after `finish()` has been requested above.
                    mViewModel.loadData()
                }
                SimpleLoadDataStatus.ERROR -> {
                    this.hideLoading()
                    showToast(it.error?.message)
                }
            }
        }
        mViewModel.user.observe(this) {
            // Only a true result closes the screen; a null user or a false result keeps it open.
            // RESULT_OK lets the caller that used `startActivityForResult` react.
            if (it?.isVip("1") == true) {
                showToast("当前账号已开通VIP")
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // Once the offer is loaded, ask the user again before leaving
        if (mViewModel.data.value != null) {
            showHintDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Builds the retention dialog from a custom layout. Close only dismisses it, `btnFq` dismisses
     * and leaves the screen, and `btnKt` dismisses and starts the same payment as the main button.
     */
    private fun showHintDialog() {
        val holder = HintDialogViewHolder.newInstance(this)
        holder.tvXy.text = buildSpannedString {
            append("开通前请阅读")
            color(0xFF1096DB.toInt()) {
                append("《${AppConfig.appName}会员协议》")
            }
        }
        holder.tvXy.setOnSingleClickListener {
            WebActivityStarter.startActivity(this@KTHYActivity, "https://member-terms.example/app/vip.html", null)
        }
        // Falls back to 0 when no offer is held; a price of 30 reads "30元立即开通".
        holder.btnKt.text = "${mViewModel.data.value?.data?.price ?: 0}元立即开通"
        // `show()` returns the dialog, and the button listeners below need that reference to
        // dismiss it.
        val dialog = MaterialAlertDialogBuilder(this).setView(holder.itemView).show()
        holder.btnClose.setOnSingleClickListener {
            dialog.dismiss()
        }
        holder.btnFq.setOnSingleClickListener {
            dialog.dismiss()
            finish()
        }
        holder.btnKt.setOnSingleClickListener {
            dialog.dismiss()
            doPay()
        }
    }

    private fun refreshUI(data: VipPayInfoBean) {
        // The listener is replaced on every successful load, so only one payment action stays
        // attached.
        mBinding.tvMoney.text = "¥${data.price}"
        mBinding.btnBuyVip.setOnSingleClickListener {
            this.doPay()
        }
    }

    private fun doPay() {
        // If not logged in, only the login screen opens and no payment starts, so the user must
        // tap again after logging in.
        if (dataRepository.logined()) {
            // A new `PayTask` is bound to this activity for each payment attempt.
            mViewModel.doAliPay(PayTask(this))
        } else {
            LoginActivityStarter.startActivity(this, false, false)
        }
    }

    /**
     * The private constructor makes `newInstance` the only way to build a holder, and each view is
     * looked up once, when the holder is created.
     */
    class HintDialogViewHolder private constructor(val itemView: View) {

        companion object {

            fun newInstance(context: Context): HintDialogViewHolder {
                // Inflated with no parent, so the dialog supplies the container that holds the
                // view.
                val view = LayoutInflater.from(context).inflate(R.layout.lx_ctb_kthy_dialog, null, false)
                return HintDialogViewHolder(view)
            }
        }

        val btnClose: ImageView = itemView.findViewById(R.id.btn_close)
        val btnFq: ShapeTextView = itemView.findViewById(R.id.btn_fq)
        val btnKt: ShapeTextView = itemView.findViewById(R.id.btn_kt)
        val tvXy: TextView = itemView.findViewById(R.id.tv_xy)
    }

    companion object {

        /**
         * Both overloads default to request code 2007, the code the caller matches against the
         * RESULT_OK set by the VIP observer.
         */
        fun startActivityForResult(activity: Activity, requestCode: Int = 2007) {
            activity.startActivityForResult(Intent(activity, KTHYActivity::class.java), requestCode)
        }

        fun startActivityForResult(fragment: Fragment, requestCode: Int = 2007) {
            // `requireContext` throws if the fragment is not attached.
            fragment.startActivityForResult(Intent(fragment.requireContext(), KTHYActivity::class.java), requestCode)
        }
    }
}
