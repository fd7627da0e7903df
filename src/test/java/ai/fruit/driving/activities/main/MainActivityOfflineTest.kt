/*
 * Runs the main screen with the service URL pointing at a local port that nothing listens on, so
 * every request fails. The test checks the question-bank error dialog and its retry. It also
 * checks that with location granted but every provider off, the city falls back to 北京市.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.location.LocationManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

/** The main screen with no backend to reach: the app is pointed at a closed port. */
@RunWith(RobolectricTestRunner::class)
class MainActivityOfflineTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun closedPort() {
            TestBackend.server
            // Binding port 0 gets a free port from the system. use closes the socket at once,
            // leaving a port that refuses connections.
            System.setProperty("driving.service.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        }

        @AfterClass
        @JvmStatic
        fun backend() {
            // Restores the backend URL so that later test classes reach the server again.
            System.setProperty("driving.service.url", TestBackend.server.baseUrl())
        }
    }

    /**
     * Only an AlertDialog that is showing counts, so a dismissed dialog or another kind of dialog
     * is ignored.
     */
    private fun errorDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it is AlertDialog && it.isShowing }

    @Test
    fun failedQuestionBankAsksToRetryAndNoLocationFallsBackToBeijing() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.waitUntil { errorDialog() != null }
        val dialog = errorDialog() as AlertDialog
        assertEquals("题库加载失败: 连接服务器失败，请检查网络。请重新加载",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("北京市", activity.findViewById<TextView>(R.id.btn_select_city).text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Retrying fails again, so the test waits for a new dialog instance, not the one already
        // clicked.
        TestBackend.waitUntil { errorDialog().let { it != null && it !== dialog } }
    }
}
