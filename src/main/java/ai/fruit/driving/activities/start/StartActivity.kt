/*
 * Decides where the app goes at launch. If privacy consent is already stored, it hands off at once
 * to ADStartActivity. Otherwise it shows the logo and version and reacts to StartViewModel's
 * startEvent. That event either opens the main or login screen, or shows a protocols dialog. The
 * dialog's answer either records consent and rechecks the user, or closes the app.
 */
package ai.fruit.driving.activities.start

import ai.fruit.driving.AppConfig
import ai.fruit.driving.BaseAPP
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.main.MainActivityStarter
import ai.fruit.driving.activities.start.StartViewModel.StartEvent.*
import ai.fruit.driving.databinding.StartActivityBinding
import ai.fruit.driving.view.ProtocolsDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.lxj.xpopup.XPopup

class StartActivity : CommonActivity<StartViewModel, StartActivityBinding>() {
    override fun viewBindingInflater(): (LayoutInflater) -> StartActivityBinding = StartActivityBinding::inflate

    override fun showAD() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A launch that carries FLAG_ACTIVITY_BROUGHT_TO_FRONT just finishes, so the existing
        // task's screen stays on top and the start flow does not run again.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }

        if (AppConfig.instance.agreePrivacy) {
            ADStartActivity.startActivity(this)
            // Zero enter and exit animations make the handoff to ADStartActivity look instant.
            overridePendingTransition(0, 0)
            finish()
            return
        }

        AppConfig.instance.appStop = false

        mBinding.imgLogo.setImageResource(AppConfig.appLogo)
        mBinding.tvVersion.text = "v ${AppConfig.appVersionName}"

        // This branch runs only without consent. The ViewModel's init has therefore already set
        // SHOW_PROTOCOLS_DIALOG, and LiveData hands that latest value to this observer when it
        // starts.
        mViewModel.startEvent.observe(this) {
            when (it) {
                TO_MAIN_ACTIVITY -> {
                    MainActivityStarter.startActivity(this, null)
                    finish()
                }
                TO_LOGIN_ACTIVITY -> {
                    LoginActivityStarter.startActivity(this, true, true)
                    finish()
                }
                SHOW_PROTOCOLS_DIALOG -> {
                    val dialog = ProtocolsDialog(this)
                    // Back press, outside touches and drag are all turned off, so the dialog can
                    // only close through its callback.
                    val dialogHolder = XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(dialog)
                        .show()
                    dialog.setCallback { input ->
                        if (input) {
                            // Consent is saved before checkUserInfo runs, so the recheck gets past
                            // the privacy gate and sends login or main after its one-second delay.
                            AppConfig.instance.agreePrivacy = true
                            (application as BaseAPP).initTTAD()
                            dialogHolder.dismiss()
                            mViewModel.checkUserInfo()
                        } else {
                            // Setting null lands in the empty else branch, so a later observer is
                            // not shown the dialog again.
                            mViewModel.startEvent.value = null
                            dialogHolder.dismissWith {
                                finish()
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
}
