/*
 * Splash screen that shows the app logo and name, tries to load a splash ad into layoutAd, and
 * then routes the user onward. A load error, a timeout, an ad skip, the ad's time running out, or
 * the activity already finishing all lead to bindAction, which starts observing
 * StartViewModel.startEvent. That event picks the main screen, subject selection, login, or a
 * privacy protocols dialog. Each route finishes this activity.
 */
package ai.fruit.driving.activities.start

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.main.MainActivityStarter
import ai.fruit.driving.activities.other.select.SelectSubjectActivity
import ai.fruit.driving.databinding.StartAdActivityBinding
import ai.fruit.driving.view.ProtocolsDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.OneShotPreDrawListener

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.lxj.xpopup.XPopup

class ADStartActivity : CommonActivity<StartViewModel, StartAdActivityBinding>() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ADStartActivity::class.java))
        }
    }

    override fun showAD(): Boolean {
        return false
    }

    override fun viewBindingInflater(): (LayoutInflater) -> StartAdActivityBinding =
        StartAdActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This flag is set when the launch only brought an existing task forward. Finishing here
        // returns the user to that task instead of replaying the splash.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        AppConfig.instance.appStop = false
        mBinding.imgLogo.setImageResource(AppConfig.appLogo)
        mBinding.tvName.text = AppConfig.appName
        //ad
        mBinding.layoutAd.let {
            // The load waits until just before the first draw so that layoutAd has its measured
            // size, because width and height read in onCreate would be 0. The listener runs only
            // once.
            OneShotPreDrawListener.add(it) {
                loadAD(it.width, it.height)
            }

        }
    }

    /**
     * 加载广告
     */
    fun loadAD(width: Int, height: Int) {
        val adNativeLoader = TTAdSdk.getAdManager()?.createAdNative(this)
        adNativeLoader?.let {
            // The ad image is sized to layoutAd, and deep links are allowed only after privacy has
            // been agreed. 3500 is the SDK's load timeout in milliseconds, and onTimeout falls
            // through to bindAction.
            it.loadSplashAd(
                AdSlot.Builder().setCodeId(AppConfig.TTAd_KP_ID)
                    .setImageAcceptedSize(width, height)
                    .setSupportDeepLink(AppConfig.instance.agreePrivacy)
                    .build(),
                object : TTAdNative.SplashAdListener {
                    override fun onError(code: Int, message: String?) {
                        bindAction()
                    }

                    override fun onTimeout() {
                        bindAction()
                    }

                    override fun onSplashAdLoad(ad: TTSplashAd?) {
                        if (ad == null) {
                            return
                        }
                        bindAD(ad)
                    }

                },
                3500
            )

        }

    }

    private fun bindAD(ad: TTSplashAd) {
        val view = ad.splashView
        // If the activity is already finishing, the ad view is not attached and routing goes ahead
        // directly.
        if (!isFinishing) {
            // Only a skip or the end of the ad's time continues to routing. Clicks and shows are
            // ignored.
            ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                override fun onAdClicked(clickedView: View?, type: Int) {

                }

                override fun onAdShow(shownView: View?, type: Int) {

                }

                override fun onAdSkip() {
                    bindAction()
                }

                override fun onAdTimeOver() {
                    bindAction()
                }

            })
            mBinding.layoutAd.removeAllViews()
            mBinding.layoutAd.addView(view)
        } else {
            bindAction()
        }
    }


    private fun bindAction() {
        //开屏倒计时结束逻辑
        mViewModel.startEvent.observe(this) {
            // A null value, which is set when the protocols are declined, is ignored.
            when (it ?: return@observe) {
                // Subject selection comes first. The main screen opens only when goToSelectSubject
                // returns false.
                StartViewModel.StartEvent.TO_MAIN_ACTIVITY -> {
                    //尝试跳转科目选择
                    if (!goToSelectSubject()) {
                        //无需选择科目
                        MainActivityStarter.startActivity(this, null)
                        finish()
                    }
                }
                StartViewModel.StartEvent.TO_LOGIN_ACTIVITY -> {
                    LoginActivityStarter.startActivity(this, true, true)
                    finish()
                }
                StartViewModel.StartEvent.SHOW_PROTOCOLS_DIALOG -> {
                    val dialog = ProtocolsDialog(this)
                    // Back, outside touches and drag cannot close the dialog, so the callback
                    // choice is the only way out.
                    val pop = XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .enableDrag(false)
                        .asCustom(dialog)
                        .show()
                    dialog.setCallback { boo ->
                        if (boo) {
                            AppConfig.instance.agreePrivacy = true
                            pop.dismiss()
                            mViewModel.checkUserInfo()
                        } else {
                            // Clearing the event lets the observer see null and skip it. finish
                            // runs only after the dismiss completes.
                            mViewModel.startEvent.value = null
                            pop.dismissWith {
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

    /**
     * 尝试跳转科目选择页面
     * @return true 跳转成功，false 无需跳转
     */
    fun goToSelectSubject(): Boolean {
        // For example, a userSubject of 0 stores 1 as the default, opens SelectSubjectActivity,
        // finishes and returns true. A userSubject of 2 returns false.
        if (AppConfig.instance.userSubject > 0) {
            return false
        }
        //默认科目1
        AppConfig.instance.userSubject = 1
        SelectSubjectActivity.startActivity(this)
        finish()
        return true
    }
}
