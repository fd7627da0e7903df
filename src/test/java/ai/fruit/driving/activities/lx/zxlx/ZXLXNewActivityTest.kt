/*
 * Tests the newer special-practice screen for subject "1" in 北京市 (city 206, edition "1"). Answers
 * recorded through ModesKit before the screen opens set its done, not-done and wrong counts. Each
 * group row opens practice over an explicit id list, while chapter and point entries open their
 * own screens. Across the tests the bank holds 104 questions: 103 are left after one answer and
 * 100 after four.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.ModesKit
import ai.fruit.driving.activities.lx.ModesKit.beside
import ai.fruit.driving.activities.lx.ModesKit.click
import ai.fruit.driving.activities.lx.ModesKit.find
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ZXLXNewActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun groupsAndLabelsOpenTheirQuestions() {
        ModesKit.waitForQuestions()
        // One correct answer, so 已做题 counts 1 and 未做题 must leave 1001 out.
        ModesKit.answered("-1", "1001" to true)
        val activity = Robolectric.buildActivity(
            ZXLXNewActivity::class.java, ZXLXNewActivityStarter.getIntent(ModesKit.app, "1", "206", "1")
        ).setup().get()
        val root = activity.window.decorView
        TestBackend.waitUntil { root.find("判断题") != null }

        assertEquals("共3章", root.findViewById<TextView>(R.id.tv_azjlx).text.toString())
        assertEquals("共8考点", root.findViewById<TextView>(R.id.tv_akdlx).text.toString())
        assertEquals("共1题", root.beside("已做题", R.id.tv_number))
        assertEquals("共46题", root.beside("判断题", R.id.tv_number))

        root.click("已做题")
        assertEquals(LxTypeBean(LxType.IDS, ids = listOf("1001")), ModesKit.startedLx(activity))
        root.click("未做题")
        val notDone = ModesKit.startedLx(activity).ids!!
        // 103 plus the one answered question makes a bank of 104.
        assertEquals(103, notDone.size)
        assertEquals(false, "1001" in notDone)
        root.click("判断题")
        assertEquals(46, ModesKit.startedLx(activity).ids!!.size)
        root.click("收藏题")
        // No question is starred in this test, so the favourites group shows a toast instead of
        // starting anything.
        assertEquals("没有收藏题!", ShadowToast.getTextOfLatestToast())

        root.click("交通标志")
        assertEquals(LxTypeBean(LxType.KD, "1", pointId = "122"), ModesKit.startedLx(activity))
        click(root.findViewById(R.id.btn_azjlx))
        // The chapter button starts ZJLXActivity itself rather than practice, so only the
        // component is compared.
        assertEquals(ZJLXActivity::class.java.name, ModesKit.started(activity).component?.className)
    }

    /** The screen of subject 1 in 北京市, once its groups are shown. */
    private fun openScreen(): ZXLXNewActivity {
        val activity = Robolectric.buildActivity(
            ZXLXNewActivity::class.java, ZXLXNewActivityStarter.getIntent(ModesKit.app, "1", "206", "1")
        ).setup().get()
        TestBackend.waitUntil { activity.window.decorView.find("判断题") != null }
        return activity
    }

    @Test
    fun notDoneLeavesOutWhatTheLoggedInUserAnswered() {
        ModesKit.waitForQuestions()
        val done = listOf("1001", "1002", "1003", "1004")
        // Four correct answers are recorded before login, and they must still count for the user
        // who then logs in.
        ModesKit.answered("-1", *done.map { it to true }.toTypedArray())
        TestBackend.login("13970000400")
        val activity = openScreen()
        val root = activity.window.decorView

        assertEquals("共4题", root.beside("已做题", R.id.tv_number))
        root.click("未做题")
        val notDone = ModesKit.startedLx(activity).ids!!
        // 104 minus the four answered leaves 100.
        assertEquals(100, notDone.size)
        assertEquals(emptyList<String>(), notDone.filter { it in done })
    }

    @Test
    fun wrongAnswersAloneAreTheMistakesOfALoggedOutUser() {
        ModesKit.waitForQuestions()
        // Only the false answer, 1002, is a mistake, and the two correct ones are not counted.
        ModesKit.answered("-1", "1001" to true, "1002" to false, "1003" to true)
        val activity = openScreen()
        val root = activity.window.decorView

        assertEquals("共1题", root.beside("做错题", R.id.tv_number))
        root.click("做错题")
        assertEquals(LxTypeBean(LxType.IDS, ids = listOf("1002")), ModesKit.startedLx(activity))
    }
}
