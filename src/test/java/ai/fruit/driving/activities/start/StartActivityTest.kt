/*
 * Checks the launch screen in three cases. On first start it asks for consent and then opens
 * login; on refusal it closes. On later starts it goes through ADStartActivity to the subject
 * picker. Consent is stored in AppConfig.instance.agreePrivacy, which the third test sets
 * beforehand together with ignoreLoginNumber.
 */
package ai.fruit.driving.activities.start

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.login.LoginActivity
import ai.fruit.driving.activities.other.select.SelectSubjectActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun firstLaunchAsksConsentThenOpensLogin() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // btn_yes in the latest dialog stores consent at once. The screen finishes only later, so
        // the test waits before reading the login intent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()

        assertTrue(AppConfig.instance.agreePrivacy)
        TestBackend.waitUntil { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun declinedConsentClosesTheApp() {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Refusing finishes the screen at once without storing consent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no).performClick()

        assertTrue(activity.isFinishing)
        assertFalse(AppConfig.instance.agreePrivacy)
    }

    @Test
    fun laterLaunchGoesOnWithoutAdToSubjectPicker() {
        AppConfig.instance.agreePrivacy = true
        // With consent given and ignoreLoginNumber at its maximum, the start screen opens
        // ADStartActivity instead of login.
        AppConfig.instance.ignoreLoginNumber = AppConfig.MAX_IGNORE_LOGIN_NUMBER
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(ADStartActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ADStartActivity::class.java, intent).setup().get()
        // ADStartActivity finishes by itself and opens the subject picker; subject 1 is stored by
        // then.
        TestBackend.waitUntil { activity.isFinishing }
        assertEquals(SelectSubjectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(1, AppConfig.instance.userSubject)
    }
}
