/*
 * Drives the login screen through its views against the test backend. An invalid phone and an
 * unchecked agreement each give a toast. A valid phone gets a code from the server, and typing
 * that code in logs in, stores the user with both tokens and starts the main screen. A second test
 * starts the screen with skipping allowed and checks that a skip is counted and leads to the
 * subject picker.
 */
package ai.fruit.driving.activities.login

import ai.fruit.driving.APP
import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.main.MainActivity
import ai.fruit.driving.activities.other.select.SelectSubjectActivity
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    private fun start(canIgnore: Boolean) = Robolectric.buildActivity(LoginActivity::class.java,
        LoginActivityStarter.getIntent(RuntimeEnvironment.getApplication(), canIgnore, true)).setup().get()

    @Test
    fun phoneAndCodeLogInAndOpenMain() {
        AppConfig.instance.userSubject = 1
        val phone = "13950000001"
        val activity = start(false)
        val tel = activity.findViewById<EditText>(R.id.edit_tel)
        val send = activity.findViewById<View>(R.id.btn_yzm)
        val login = activity.findViewById<View>(R.id.btn_login)
        // Started with canIgnore false, the skip button is gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_ignore).visibility)

        tel.setText("1395000")
        send.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        login.performClick()
        // The agreement message comes even though the phone is still only seven digits.
        assertEquals("请先阅读并勾选下方协议", ShadowToast.getTextOfLatestToast())

        // the buttons take one click per half second
        Thread.sleep(600)
        tel.setText(phone)
        send.performClick()
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
        // Waits until the backend holds a code for this phone, the same code typed in below.
        TestBackend.waitUntil { TestBackend.server.codeFor(phone) != null }
        assertFalse(send.isEnabled)

        activity.findViewById<CompoundButton>(R.id.radio).isChecked = true
        activity.findViewById<EditText>(R.id.edit_code).setText(TestBackend.server.codeFor(phone))
        login.performClick()
        // The activity finishing marks the end of the login round trip.
        TestBackend.waitUntil { activity.isFinishing }
        val user = (activity.application as APP).dataRepository.userInfo!!
        assertEquals(phone, user.phoneNumber)
        assertFalse(user.token.isEmpty() || user.refreshToken.isEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun skipIsCountedAndOpensSubjectPicker() {
        val activity = start(true)
        activity.findViewById<View>(R.id.btn_ignore).performClick()

        // Expects exactly 1, so the skip counter must start at zero in this test's sandbox.
        assertEquals(1, AppConfig.instance.ignoreLoginNumber)
        assertEquals(SelectSubjectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
