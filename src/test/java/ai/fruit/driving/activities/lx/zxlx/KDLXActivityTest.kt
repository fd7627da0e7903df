/*
 * Tests the knowledge-point screen. Its title list picks a category and its content list opens the
 * questions of a point. The second test checks that a recreated screen does not start the question
 * screen a second time.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.ModesKit
import ai.fruit.driving.activities.lx.ModesKit.click
import ai.fruit.driving.activities.lx.ModesKit.find
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class KDLXActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun titleSelectsAndPointOpensItsQuestions() {
        val activity = Robolectric.buildActivity(
            KDLXActivity::class.java, KDLXActivityStarter.getIntent(ModesKit.app, "1")
        ).setup().get()
        val titles = activity.findViewById<View>(R.id.recycler_title)
        TestBackend.waitUntil { titles.find("通行规定") != null }

        titles.click("通行规定")
        val row = titles.find("通行规定")!!.parent as View
        // Clicking a title shows the tag_checked marker in the same row, which is the parent of
        // the title's text view.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tag_checked).visibility)

        activity.findViewById<View>(R.id.recycler_content).click("交通标志")
        // The point 交通标志 holds 17 ids: 1014 to 1017, 1020, and the twelve from 1061 to 1072.
        assertEquals(
            LxTypeBean(LxType.IDS, ids = listOf("1014", "1015", "1016", "1017", "1020") + (1061..1072).map { it.toString() }),
            ModesKit.startedLx(activity)
        )
    }

    @Test
    fun recreatedScreenDoesNotOpenTheQuestionsAgain() {
        val controller = Robolectric.buildActivity(
            KDLXActivity::class.java, KDLXActivityStarter.getIntent(ModesKit.app, "1")
        ).setup()
        val content = controller.get().findViewById<View>(R.id.recycler_content)
        TestBackend.waitUntil { content.find("交通标志") != null }
        content.click("交通标志")
        // startedLx takes the first start off the record, so any start seen after recreation is a
        // new one.
        ModesKit.startedLx(controller.get())

        controller.recreate()
        // Idling the main looper lets work posted during recreation run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
