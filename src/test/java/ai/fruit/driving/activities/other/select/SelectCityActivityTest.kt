/*
 * Starts the older city picker through its starter and waits for the letter header B and 北京市 to be
 * shown. Choosing 北京市 must finish with RESULT_OK and a city that getResultCity reads back with id
 * 206.
 */
package ai.fruit.driving.activities.other.select

import ai.fruit.driving.TestBackend
import ai.fruit.driving.clickText
import ai.fruit.driving.waitShown
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectCityActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun startedByItsStarterItListsCitiesByLetterAndReturnsTheOneChosen() {
        val intent = SelectCityActivityStarter.getIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SelectCityActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        root.waitShown("B")
        root.waitShown("北京市")
        // Clicking a city is enough to set the result, and no confirm step follows.
        root.clickText("北京市")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("206", SelectCityActivityStarter.getResultCity(shadowOf(activity).resultIntent).id)
    }
}
