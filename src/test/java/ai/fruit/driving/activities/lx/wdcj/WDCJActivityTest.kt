/*
 * Checks the mock-exam results screen. Two results are saved through the repository before launch
 * and must appear as rows with their score and time, and the clear button must remove both.
 */
package ai.fruit.driving.activities.lx.wdcj

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.ModesKit
import ai.fruit.driving.activities.lx.ModesKit.beside
import ai.fruit.driving.activities.lx.ModesKit.click
import ai.fruit.driving.activities.lx.ModesKit.find
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class WDCJActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun listsMockExamResultsAndClears() {
        // Scores 92 and 85 with times 1500 and 2000. 1500 is rendered as 25:00 below, which is 25
        // minutes of 60 seconds.
        ModesKit.repository.saveTestResult("1", 1500, 92, "1")
        ModesKit.repository.saveTestResult("1", 2000, 85, "1")
        val activity = Robolectric.buildActivity(
            WDCJActivity::class.java, WDCJActivityStarter.getIntent(ModesKit.app, "1", "1")
        ).setup().get()
        val root = activity.window.decorView
        TestBackend.waitUntil { root.find("92分") != null && root.find("85分") != null }
        assertEquals("25:00", root.beside("92分", R.id.tv_time))
        assertNotNull(root.find("92"))

        click(activity.findViewById(R.id.btn_clear))
        // Clearing is asynchronous, so the test waits for one row to go, and then the other must
        // be gone too.
        TestBackend.waitUntil { root.find("92分") == null }
        assertEquals(null, root.find("85分"))
    }
}
