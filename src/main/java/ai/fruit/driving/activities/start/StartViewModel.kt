/*
 * Chooses the startup destination and posts it through startEvent. It runs once from init and
 * again after the user gives consent.
 */
package ai.fruit.driving.activities.start

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import androidx.lifecycle.MutableLiveData
import com.garvaria.extensions.ioThreadToMainThread
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class StartViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    enum class StartEvent {
        TO_MAIN_ACTIVITY, TO_LOGIN_ACTIVITY,
        SHOW_PROTOCOLS_DIALOG,
    }
    val startEvent = MutableLiveData<StartEvent>()

    fun checkUserInfo() {
        // Without consent, no user lookup happens, and the activity shows the protocols dialog
        // instead.
        if (!AppConfig.instance.agreePrivacy) {
            startEvent.value = StartEvent.SHOW_PROTOCOLS_DIALOG
            return
        }

        val observable = Single.create<Boolean> {
            it.onSuccess(mDataRepository.userInfo != null)
        }.map {
            // Login is picked only when there is no user info and ignoreLoginNumber is below
            // MAX_IGNORE_LOGIN_NUMBER. Otherwise main opens, even with no user.
            if (!it && AppConfig.instance.ignoreLoginNumber < AppConfig.MAX_IGNORE_LOGIN_NUMBER)
                StartEvent.TO_LOGIN_ACTIVITY
            else
                StartEvent.TO_MAIN_ACTIVITY
        }.delay(1, TimeUnit.SECONDS)
        observable.ioThreadToMainThread(newSingleObserver("checkUserInfo", {
            startEvent.value = it
        }, {
            // On error the whole check runs again, with no limit on retries.
            checkUserInfo()
        }))
    }

    init {
        checkUserInfo()
    }
}
