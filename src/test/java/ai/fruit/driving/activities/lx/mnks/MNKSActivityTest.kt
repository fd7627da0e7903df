/*
 * Tests the mock exam started from MNKSActivity's intro. The first test checks the exam itself:
 * 100 distinct questions drawn from the larger SX bank, and a countdown starting at 39:. Ten wrong
 * answers give a saved, passing score of 90. The result screen shows per-chapter error rates, a
 * review of just the wrong questions with answers marked, and a history entry. The second test
 * covers the other ways an exam ends: back with confirmation, the hand-in button, the timer, and
 * an eleventh wrong answer.
 */
package ai.fruit.driving.activities.lx.mnks

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.LXActivity
import ai.fruit.driving.activities.lx.LxPages.answer
import ai.fruit.driving.activities.lx.LxPages.app
import ai.fruit.driving.activities.lx.LxPages.idle
import ai.fruit.driving.activities.lx.LxPages.laidOut
import ai.fruit.driving.activities.lx.LxPages.options
import ai.fruit.driving.activities.lx.LxPages.questions
import ai.fruit.driving.activities.lx.LxPages.start
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.ModesKit.find
import ai.fruit.driving.activities.lx.kscj.KSCJActivity
import ai.fruit.driving.activities.lx.wdcj.WDCJActivity
import ai.fruit.driving.activities.lx.wdcj.WDCJActivityStarter
import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MNKSActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reads TestBackend.server before any test in the class runs. Only the effect of the
            // access matters.
            TestBackend.server
        }
    }

    /** The result screen the exam handed in to, or null. */
    private fun result(a: LXActivity): Intent? = shadowOf(a).nextStartedActivity
        ?.takeIf { it.component!!.className == KSCJActivity::class.java.name }

    /** The view [id] of the shown TestResultDialogFragment. */
    private fun <T : View> dialog(a: LXActivity, id: Int): T {
        // idle(100) runs first so the dialog fragment is attached before the lookup. The !! throws
        // if no TestResultDialogFragment is shown.
        idle(100)
        return a.supportFragmentManager.findFragmentByTag("TestResultDialogFragment")!!.requireView().findViewById(id)
    }

    @Test
    fun mockExamOfAHundredIsPassedWithTenWrongListedAndItsMistakesReviewed() {
        val intro = Robolectric.buildActivity(
            MNKSActivity::class.java, MNKSActivityStarter.getIntent(app, "1", "206", "")
        ).setup().get()
        intro.mBinding.btnStart.performClick()
        // The intro finishes as it starts the exam, so the exam is taken from the intro's started
        // intent.
        assertTrue(intro.isFinishing)
        val a = start(shadowOf(intro).nextStartedActivity)
        val exam = questions(a)
        val bank = questions(start("1", LxType.SX)).map { it.questionId }
        assertEquals(100, exam.map { it.questionId }.toSet().size)
        // The exam holds 100 distinct ids, all drawn from the SX bank, which has more than 100.
        assertTrue(bank.size > 100 && bank.containsAll(exam.map { it.questionId }))
        val shown = a.mBinding.tvTime.text.toString()
        idle(2000)
        // Both readings share the mm:ss form, so comparing the strings works as comparing times:
        // "39:58" < "39:59".
        assertTrue(shown.startsWith("39:") && a.mBinding.tvTime.text.toString() < shown)

        exam.indices.forEach {
            // Questions 0 through 9 are answered wrong and the other 90 right. No result screen
            // may appear before the 100th answer.
            answer(a, it, right = it >= 10)
            if (it < 99) assertNull(result(a))
        }
        // observeForever keeps the LiveData active so its value updates while the test polls for
        // the saved score of 90.
        val saved = app.dataRepository.lvLastTestResult("1", "").apply { observeForever { } }
        TestBackend.waitUntil { saved.value?.firstOrNull()?.value == 90 }
        val kscj = Robolectric.buildActivity(KSCJActivity::class.java, result(a)).setup().get()
        assertEquals("90", kscj.mBinding.tvValue.text)
        assertEquals("合格", kscj.mBinding.tvHg.text)
        // The expected rows follow groupBy's order of first appearance. Each rate is wrong × 100 /
        // size in integer division; for example, 3 wrong of 7 in a chapter gives "42%".
        val rates = exam.groupBy { it.chapterName }.map { (name, list) ->
            name + "错误率" + list.count { it in exam.take(10) } * 100 / list.size + "%"
        }
        assertEquals(rates, laidOut(kscj.mBinding.recycler).map {
            it.findViewById<TextView>(R.id.tv_name).text.toString() + it.findViewById<TextView>(R.id.tv_cwl).text
        })

        kscj.mBinding.btnCwhg.performClick()
        val review = start(shadowOf(kscj).nextStartedActivity)
        assertEquals(LxType.CTHG, review.mViewModel.getLXType())
        // The review is CTHG and holds exactly the ten wrong ids.
        assertEquals(exam.take(10).map { it.questionId }.toSet(), questions(review).map { it.questionId }.toSet())
        // In the review, img_yes shows on just the options whose isTrue is true.
        assertEquals(
            questions(review)[0].answerList.map { it.isTrue },
            options(review).map { it.findViewById<View>(R.id.img_yes).visibility == View.VISIBLE }
        )

        val history = Robolectric.buildActivity(WDCJActivity::class.java, WDCJActivityStarter.getIntent(app, "1", "")).setup().get()
        TestBackend.waitUntil { history.window.decorView.find("90分") != null }
    }

    @Test
    fun examIsHandedInByButtonTimeOrTooManyWrongAndBackAsksFirst() {
        // Back first asks for confirmation with 退出考试. Confirming with btn_xzjj leaves without
        // handing in, so no result screen starts.
        var a = start("1", LxType.MNKS)
        a.onBackPressed()
        assertEquals("退出考试", dialog<TextView>(a, R.id.tv_title).text)
        dialog<View>(a, R.id.btn_xzjj).performClick()
        assertTrue(a.isFinishing)
        assertNull(result(a))

        a = start("1", LxType.MNKS)
        answer(a, 0, right = false)
        a.mBinding.btnJj.performClick()
        // Handing in after one wrong answer reports 1 wrong and all the rest unanswered. The
        // result screen receives a score of 0 in ARG_VALUE.
        assertEquals("考试不合格", dialog<TextView>(a, R.id.tv_title).text)
        assertEquals("1", dialog<TextView>(a, R.id.tv_cts).text)
        assertEquals("${questions(a).size - 1}", dialog<TextView>(a, R.id.tv_wdts).text)
        dialog<View>(a, R.id.btn_xzjj).performClick()
        assertEquals(0, result(a)!!.getIntExtra("ARG_VALUE", -1))

        a = start("1", LxType.MNKS)
        // 41 minutes is longer than the countdown, which starts at 39:xx. The clock stops at 00:00
        // and the exam hands itself in.
        idle(Duration.ofMinutes(41).toMillis())
        assertEquals("00:00", a.mBinding.tvTime.text)
        assertTrue(result(a) != null)

        a = start("1", LxType.MNKS)
        (0..9).forEach { answer(a, it, right = false) }
        // Ten wrong answers leave the exam running; the eleventh hands it in.
        assertNull(result(a))
        answer(a, 10, right = false)
        assertTrue(result(a) != null)
    }
}
