/*
 * Holds login state for the phone login screen. The phone passed to sendCode is stored and later
 * reused by login, while a 60-second timer publishes the remaining seconds through codeTime. login
 * reports LOADING, then either SUCCESS with the result or ERROR with the throwable, through
 * loginEvent. sendCode must run before login, because login reads the stored phone.
 */
package ai.fruit.driving.activities.login

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.MobileLoginBean
import ai.fruit.driving.utils.L

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import io.reactivex.observers.DisposableSingleObserver

class LoginViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val loginEvent = MutableLiveData<SimpleLoadDataBean<MobileLoginBean>>()
    val codeTime = MutableLiveData(0)

    private var mPhone: String? = null

    // Counts down 60 seconds in 1-second steps, publishing the remaining seconds
    private val mSendCodeTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59,400 ms left publishes 59.
            codeTime.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            codeTime.value = 0
        }
    }

    fun sendCode(phone: String) {
        mSendCodeTimer.start()
        mPhone = phone
        mDataRepository.sendCode(phone,
                observer = newSingleObserver("sendCode",
                        { L.i("验证码: ") }))
    }

    fun isSendCode(): Boolean {
        // True once sendCode has run, whatever the server replied.
        return mPhone != null
    }

    fun login(code: String) {
        loginEvent.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        val observer: DisposableSingleObserver<MobileLoginBean> = newSingleObserver("loginByPhone", {
            loginEvent.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, {
            loginEvent.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        })
        // Throws if sendCode never ran; the screen checks isSendCode before calling.
        mDataRepository.loginByPhone(mPhone!!, code, observer)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops the timer from writing codeTime after the model is cleared.
        mSendCodeTimer.cancel()
    }
}
