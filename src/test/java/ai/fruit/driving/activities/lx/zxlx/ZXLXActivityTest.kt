/*
 * Tests the older special-practice screen, which lists chapters and points on one page. A chapter
 * row opens ZJ practice and a point row opens KD practice, each with its own id.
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
class ZXLXActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun chaptersAndPointsOpenTheirQuestions() {
        val activity = Robolectric.buildActivity(
            ZXLXActivity::class.java, ZXLXActivityStarter.getIntent(ModesKit.app, "1", "206", "1")
        ).setup().get()
        val root = activity.window.decorView
        TestBackend.waitUntil { root.find("交通标志") != null }

        root.click("交通信号")
        assertEquals(LxTypeBean(LxType.ZJ, "1", "12"), ModesKit.startedLx(activity))
        root.click("交通标志")
        // startedLx is read after each click, so each assertion sees only the start that its click
        // made. The point 交通标志 has id 122.
        assertEquals(LxTypeBean(LxType.KD, "1", pointId = "122"), ModesKit.startedLx(activity))
    }
}
