/*
 * Phone-number login screen: the user sends a verification code, ticks the agreement checkbox and
 * submits the code. The view model drives a countdown on the send button and reports login
 * progress through a LiveData event. On success the user info is refreshed, and the screen then
 * opens subject selection when no subject is stored, opens the main screen, or just closes. An
 * optional skip button, shown only when the starter allows it, bypasses login and counts each
 * skip.
 */
package ai.fruit.driving.activities.login

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.main.MainActivityStarter
import ai.fruit.driving.activities.other.select.SelectSubjectActivity
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.databinding.LoginActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.isMobile
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.data.remote.mode.MobileLoginBean
import ai.fruit.driving.helper.WebLinkSpan

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View

import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

class LoginActivity : CommonActivity<LoginViewModel, LoginActivityBinding>() {

    private val mStarter by lazy { LoginActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> LoginActivityBinding = LoginActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When login can be skipped, the toolbar gets no back button and the skip button is shown;
        // otherwise a back button replaces it.
        if (mStarter.isCanIgnore) {
            setSupportActionBar(mBinding.toolbar)
            mBinding.btnIgnore.visibility = View.VISIBLE
            mBinding.btnIgnore.setOnSingleClickListener {
                val config = AppConfig.instance
                // Each skip is counted; if goToSelectSubject navigates, it finishes the screen
                // itself, otherwise the main screen is opened here.
                config.ignoreLoginNumber += 1
                if (!goToSelectSubject()) {
                    MainActivityStarter.startActivity(this, null)
                    finish()
                }

            }
        } else {
            showToolbarWithBackBtn(mBinding.toolbar)
            mBinding.btnIgnore.visibility = View.GONE
        }
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The agreement text carries two clickable spans, each opening a web page.
        mBinding.tvXy.text = buildSpannedString {
            append("登录即视为同意")
            append(AppConfig.appName)
            inSpans(WebLinkSpan(
                    "https://app-host.example/app/policy.html")) {
                append("《用户隐私政策》")
            }
            append("和")
            inSpans(WebLinkSpan(
                    "https://app-host.example/app/service.html")) {
                append("《用户服务协议》")
            }
            append("全部条款")
        }
        // Without LinkMovementMethod the spans would not receive clicks.
        mBinding.tvXy.movementMethod = LinkMovementMethod.getInstance()

        mBinding.btnYzm.setOnSingleClickListener { sendCode() }
        mBinding.btnLogin.setOnSingleClickListener { login() }
        // A positive value disables the button and shows the remaining seconds; zero, both
        // initially and after the countdown ends, re-enables it.
        mViewModel.codeTime.observe(this) {
            if (it > 0) {
                mBinding.btnYzm.isEnabled = false
                mBinding.btnYzm.text = "${it}秒"
            } else {
                mBinding.btnYzm.isEnabled = true
                mBinding.btnYzm.text = "发送验证码"
            }
        }
        mViewModel.loginEvent.observe(this) {
            // Null values are skipped. Resetting the event to null below means an observer that
            // attaches again, and receives the latest LiveData value, does not repeat the
            // navigation or the toast.
            when (it?.status ?: return@observe) {
                SimpleLoadDataStatus.LOADING -> {
                    showLoading("登录中...")
                }
                SimpleLoadDataStatus.SUCCESS -> {
                    mViewModel.loginEvent.value = null
                    hideLoading()
                    // The view model sets SUCCESS only together with the login result, so data is
                    // present here.
                    loginSuccess(it.data!!)
                }
                SimpleLoadDataStatus.ERROR -> {
                    mViewModel.loginEvent.value = null
                    hideLoading()
                    showToast(it.error?.message)
                }
            }
        }
    }

    /**
     * Returns true when it has navigated away. For example, a stored subject of 0 is saved as 1,
     * the subject picker opens and this screen finishes; a stored 2 returns false and the caller
     * continues.
     */
    private fun goToSelectSubject(): Boolean {
        if (AppConfig.instance.userSubject <= 0) {
            AppConfig.instance.userSubject = 1
            SelectSubjectActivity.startActivity(this)
            finish()
            return true
        }
        return false
    }

    private fun loginSuccess(info: MobileLoginBean) {
        dataRepository.refreshUserInfo()
        if (goToSelectSubject()) return
        // When isToMain is false the screen only finishes, returning to whatever launched it.
        if (mStarter.isToMain) {
            MainActivityStarter.startActivity(this, null)
        }
        finish()
    }

    private fun sendCode() {
        val phone = mBinding.editTel.text?.toString()
        if (phone != null && phone.isMobile()) {
            mViewModel.sendCode(phone)
            // The toast appears as soon as the request is issued, before any response.
            showToast("验证码已发送")
        } else {
            showToast("请输入正确的手机号")
        }
    }

    private fun login() {
        // Checks run in order: agreement ticked, code requested, then code not blank; only then is
        // the request sent.
        if (!checkXY()) return
        val code = mBinding.editCode.text?.toString()
        if (!mViewModel.isSendCode()) {
            showToast("请先发送验证码!")
        } else if (code.isNullOrBlank()) {
            showToast("请输入验证码")
        } else {
            mViewModel.login(code)
        }
    }

    private fun checkXY(): Boolean {
        if (mBinding.radio.isChecked) {
            return true
        }
        showToast("请先阅读并勾选下方协议")
        return false
    }

}
