/*
 * Opens JKZXActivity, waits for a news item's intro text to render, and clicks it. It then checks
 * that a WebActivity starts with an ARG_URL that points at that article's page.
 */
package ai.fruit.driving.activities.lx.jkzx

import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.ModesKit
import ai.fruit.driving.activities.lx.ModesKit.click
import ai.fruit.driving.activities.lx.ModesKit.find
import ai.fruit.driving.activities.other.web.WebActivity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JKZXActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reads TestBackend.server before any test in the class runs. Only the effect of the
            // access matters.
            TestBackend.server
        }
    }

    @Test
    fun newsItemOpensItsPage() {
        val activity = Robolectric.buildActivity(
            JKZXActivity::class.java, Intent(ModesKit.app, JKZXActivity::class.java)
        ).setup().get()
        val root = activity.window.decorView
        val intro = "预约流程、所需证件和考试当天的注意事项。"
        // The news list comes from TestBackend asynchronously, so the intro text is polled before
        // clicking.
        TestBackend.waitUntil { root.find(intro) != null }

        root.click(intro)
        val page = ModesKit.started(activity)
        assertEquals(WebActivity::class.java.name, page.component?.className)
        // Only the URL's ending is compared, leaving its host to whatever address the backend
        // serves from.
        assertTrue(page.getStringExtra("ARG_URL")!!.endsWith("files/article/n1.html"))
    }
}
