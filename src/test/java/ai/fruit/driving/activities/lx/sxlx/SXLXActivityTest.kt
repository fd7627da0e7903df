/*
 * Tests SXLXActivity, the sequential-practice entry for subject "1", with nobody logged in. It
 * shows 104 unanswered questions, 0 mistakes and the no-user layout. Its button starts an SX
 * practice over all 104 questions. After one wrong answer there, reopening shows 103 unanswered, 1
 * mistake and 0% accuracy.
 */
package ai.fruit.driving.activities.lx.sxlx

import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.LxPages.answer
import ai.fruit.driving.activities.lx.LxPages.app
import ai.fruit.driving.activities.lx.LxPages.questions
import ai.fruit.driving.activities.lx.LxPages.start
import ai.fruit.driving.activities.lx.LxPages.waitForBank
import ai.fruit.driving.activities.lx.LxType
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SXLXActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reads TestBackend.server before any test in the class runs. Only the effect of the
            // access matters.
            TestBackend.server
        }
    }

    /** SXLXActivity as the home page starts it for subject 1 (北京市), once its counts are in. */
    private fun open(unanswered: String): SXLXActivity {
        // Waits for the question bank, then polls until tvWzt shows the expected unanswered count,
        // so the other counts are read after they load.
        waitForBank()
        val intent = SXLXActivityStarter.getIntent(app, "1", "206", "")
        return Robolectric.buildActivity(SXLXActivity::class.java, intent).setup().get().also {
            TestBackend.waitUntil { it.mBinding.tvWzt.text == unanswered }
        }
    }

    @Test
    fun sequentialPracticeShowsTheCountsAndStartsThePractice() {
        val s = open("104")
        assertEquals("0", s.mBinding.tvCt.text)
        // No one is logged in, so layoutNoUser is visible.
        assertEquals(View.VISIBLE, s.mBinding.layoutNoUser.visibility)
        s.mBinding.btnLx.performClick()
        val a = start(shadowOf(s).nextStartedActivity)
        assertEquals(LxType.SX, a.mViewModel.getLXType())
        assertEquals(104, questions(a).size)

        // One wrong answer to the first question takes unanswered to 103 and mistakes to 1, with
        // no right answers, so accuracy is 0%.
        answer(a, 0, right = false)
        open("103").mBinding.let {
            assertEquals("1", it.tvCt.text)
            assertEquals("0%", it.tvZql.text)
        }
    }
}
