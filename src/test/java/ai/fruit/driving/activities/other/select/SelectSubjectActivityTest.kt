/*
 * Checks that picking a subject both saves it in AppConfig and hands it to the main screen. One
 * click on btn_c is followed by checks of the stored subject, of the screen finishing, and of the
 * intent it starts.
 */
package ai.fruit.driving.activities.other.select

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.main.MainActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectSubjectActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun chosenSubjectIsStoredAndMainOpensOnIt() {
        val activity = Robolectric.buildActivity(SelectSubjectActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_c).performClick()

        // The same subject appears twice: as the Int 3 in AppConfig and as the string "3" under
        // ARG_SUBJECT_ID, and both checks must agree.
        assertEquals(3, AppConfig.instance.userSubject)
        assertTrue(activity.isFinishing)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("3", intent.getStringExtra("ARG_SUBJECT_ID"))
    }
}
