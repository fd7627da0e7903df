/*
 * Screen shown after a payment that displays the amount and name provided by
 * PaySuccessActivityStarter and offers two ways to continue.
 */
package ai.fruit.driving.activities.vip

import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.activities.main.MainActivityStarter
import ai.fruit.driving.activities.setting.wddd.WDDDActivity
import ai.fruit.driving.databinding.VipPaySuccessActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import android.os.Bundle
import android.view.LayoutInflater

class PaySuccessActivity : SimpleActivity<VipPaySuccessActivityBinding>() {

    private val mStarter by lazy {
        PaySuccessActivityStarter(this)
    }

    override fun viewBindingInflater(): (LayoutInflater) -> VipPaySuccessActivityBinding =
        VipPaySuccessActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        // The ¥ sign is prefixed with no space, so an amount of 30 shows as "¥30".
        mBinding.tvMoney.text="¥${mStarter.getMoney()}"
        mBinding.tvName.text=mStarter.getName()
        // This screen is finished after opening WDDDActivity so that going back skips it, while
        // the other button starts the main activity and leaves this one open.
        mBinding.btnCkdd.setOnSingleClickListener {
            WDDDActivity.startActivity(this)
            finish()
        }

        mBinding.btnFhsy.setOnSingleClickListener {
            MainActivityStarter.startActivity(this, null)
        }
    }
}
