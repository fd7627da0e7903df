/*
 * Tests the chapter list screen. Clicking a chapter opens ZJ practice for subject "1" with that
 * chapter's id, and the list still loads when both the city and the edition are null.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.ModesKit
import ai.fruit.driving.activities.lx.ModesKit.click
import ai.fruit.driving.activities.lx.ModesKit.find
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ZJLXActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun chapterOpensItsQuestions() {
        val activity = Robolectric.buildActivity(
            ZJLXActivity::class.java, ZJLXActivityStarter.getIntent(ModesKit.app, "1", "206", "1")
        ).setup().get()
        val root = activity.window.decorView
        // Rows come from the backend, so the test waits for them before clicking.
        TestBackend.waitUntil { root.find("交通信号") != null }

        root.click("交通信号")
        // 交通信号 is chapter 12 of subject "1".
        assertEquals(LxTypeBean(LxType.ZJ, "1", chapterId = "12"), ModesKit.startedLx(activity))
    }

    @Test
    fun loadsWithoutACity() {
        val activity = Robolectric.buildActivity(
            ZJLXActivity::class.java, ZJLXActivityStarter.getIntent(ModesKit.app, "1", null, null)
        ).setup().get()
        // With no city the screen must still fetch and show its chapters, and reaching 交通信号 is the
        // whole check.
        TestBackend.waitUntil { activity.window.decorView.find("交通信号") != null }
    }
}
