package ai.fruit.driving

import ai.fruit.driving.data.db.entities.UserEntity
import android.os.Looper
import io.reactivex.observers.DisposableSingleObserver
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The backend replacement for the tests: started once per Robolectric sandbox (one per graphics
 * mode) on a free port of this machine, and set as the app's service URL, on each use, before the
 * application is created.
 */
object TestBackend {

    private val started: BackendServer by lazy { BackendServer.start(0) }

    val server: BackendServer
        get() = started.also { System.setProperty("driving.service.url", it.baseUrl()) }

    /**
     * Runs the main looper until [done] holds, while the app's background work goes on; fails after
     * [timeoutMs].
     */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Logs [phone] in through the app's own login, with the code the backend sent, and waits until
     * the login is done (user stored, local answers moved to the user).
     */
    fun login(phone: String = "13800138000"): UserEntity {
        val repository = (RuntimeEnvironment.getApplication() as APP).dataRepository
        var sent = false
        var error: Throwable? = null
        repository.sendCode(phone, observer = observer({ sent = true }) { error = it })
        waitUntil { sent || error != null }
        var loggedIn = false
        repository.loginByPhone(phone, server.codeFor(phone) ?: "", observer({ loggedIn = true }) { error = it })
        waitUntil { loggedIn || error != null }
        check(error == null) { "login failed: $error" }
        return repository.userInfo!!
    }

    private fun <T> observer(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) =
        object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) = onSuccess(t)
            override fun onError(e: Throwable) = onError(e)
        }
}
