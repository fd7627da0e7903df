package ai.fruit.driving

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The backend replacement for the tests: started once per test run on a free port of this
 * machine, and set as the app's service URL before the application is created.
 */
object TestBackend {

    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("driving.service.url", it.baseUrl()) }
    }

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
}
