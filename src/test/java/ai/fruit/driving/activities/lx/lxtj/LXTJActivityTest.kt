/*
 * Tests LXTJActivity's practice statistics for subject "1". It checks the answered, unanswered and
 * accuracy counts against answers seeded through ModesKit, along with the per-chapter right and
 * wrong labels and bar weights. Two more tests check that the unanswered count reaches the full
 * bank of 104 in two cases: when the edition is null, and when the statistics were first requested
 * before the bank finished loading.
 */
package ai.fruit.driving.activities.lx.lxtj

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.ModesKit
import ai.fruit.driving.activities.lx.ModesKit.beside
import ai.fruit.driving.activities.lx.ModesKit.near
import ai.fruit.driving.data.bean.LXTJBean
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class LXTJActivityTest {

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
    fun countsAccuracyAndChapterBars() {
        ModesKit.waitForQuestions()
        // Three answers are seeded: 1001 and 1012 right, 1003 wrong.
        ModesKit.answered("-1", "1001" to true, "1003" to false, "1012" to true)
        val activity = Robolectric.buildActivity(
            LXTJActivity::class.java, LXTJActivityStarter.getIntent(ModesKit.app, "1", "1")
        ).setup().get()
        val tvYzt = activity.findViewById<TextView>(R.id.tv_yzt)
        TestBackend.waitUntil { tvYzt.text.toString() == "3" }
        // 104 questions minus 3 answered leaves 101. Two right of three shows as 66%, so the rate
        // is cut off, not rounded.
        assertEquals("101", activity.findViewById<TextView>(R.id.tv_wzt).text.toString())
        assertEquals("66%", activity.findViewById<TextView>(R.id.tv_zql).text.toString())

        val root = activity.window.decorView
        // The first chapter holds 1001 (right) and 1003 (wrong). 交通信号 holds only 1012, which was
        // answered right.
        assertEquals("错误：1", root.beside("道路交通安全法律、法规和规章", R.id.tv_cw))
        assertEquals("正确：1", root.beside("交通信号", R.id.tv_zq))
        assertEquals("错误：0", root.beside("交通信号", R.id.tv_cw))
        val green = root.near("道路交通安全法律、法规和规章", R.id.shape_green)
        // The first chapter's green bar gets weight 1f, which equals its one right answer.
        assertEquals(1f, (green.layoutParams as LinearLayout.LayoutParams).weight)
    }

    @Test
    fun loadsWithoutAnEdition() {
        ModesKit.waitForQuestions()
        val activity = Robolectric.buildActivity(
            LXTJActivity::class.java, LXTJActivityStarter.getIntent(ModesKit.app, "1", null)
        ).setup().get()
        val tvWzt = activity.findViewById<TextView>(R.id.tv_wzt)
        TestBackend.waitUntil { tvWzt.text.toString() == "104" }
    }

    @Test
    fun countsTheBankThatArrivedAfterAnEarlierLook() {
        // Statistics are requested before the bank is awaited. The screen opened afterwards must
        // still count all 104 questions, not a result computed from an earlier, smaller bank.
        ModesKit.await<LXTJBean> { ModesKit.repository.getLXTJData("1", "1", it) }
        ModesKit.waitForQuestions()
        val activity = Robolectric.buildActivity(
            LXTJActivity::class.java, LXTJActivityStarter.getIntent(ModesKit.app, "1", "1")
        ).setup().get()
        val tvWzt = activity.findViewById<TextView>(R.id.tv_wzt)
        TestBackend.waitUntil { tvWzt.text.toString() == "104" }
    }
}
