/*
 * Tests the practice screen end to end through the LxPages helpers and the test backend. What the
 * screen stored is read through a database instance opened before and closed after each test.
 * Questions are chosen by their content rather than by fixed position, so the tests rely on the
 * bank holding such questions.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.login.LoginActivity
import ai.fruit.driving.activities.lx.LxPages.answer
import ai.fruit.driving.activities.lx.LxPages.app
import ai.fruit.driving.activities.lx.LxPages.clickAgain
import ai.fruit.driving.activities.lx.LxPages.fetch
import ai.fruit.driving.activities.lx.LxPages.find
import ai.fruit.driving.activities.lx.LxPages.goTo
import ai.fruit.driving.activities.lx.LxPages.idle
import ai.fruit.driving.activities.lx.LxPages.laidOut
import ai.fruit.driving.activities.lx.LxPages.options
import ai.fruit.driving.activities.lx.LxPages.questions
import ai.fruit.driving.activities.lx.LxPages.start
import ai.fruit.driving.activities.other.images.LookImageActivity
import ai.fruit.driving.data.db.CoreDB
import ai.fruit.driving.view.CustomVideoPlayer
import ai.fruit.driving.data.remote.mode.MyMistakesBean
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LXActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    private lateinit var db: CoreDB

    @Before
    fun openDatabase() {
        db = CoreDB.newInstance(app)
    }

    @After
    fun closeDatabase() = db.close()

    /**
     * Maps an option index to the letter the screen shows: 0 gives "A", 2 gives "C".
     */
    private fun letter(index: Int) = ('A' + index).toString()

    /** The index of the first single-answer question from [from] on. */
    private fun single(a: LXActivity, from: Int = 0) =
        questions(a).withIndex().first { it.index >= from && it.value.isSingle() }.index

    @Test
    fun singleChoiceIsGradedOnTapMovesOnWhenRightAndShowsAWrongAnswer() {
        val a = start("4", LxType.SX)
        val first = single(a)
        // With the default auto move, a right answer turns the pager to the next question.
        answer(a, first, right = true)
        assertEquals(first + 1, a.mBinding.viewpager.currentItem)

        val wrong = single(a, first + 1)
        answer(a, wrong, right = false)
        assertEquals(wrong, a.mBinding.viewpager.currentItem)
        val q = questions(a)[wrong]
        assertEquals(letter(q.answerList.indexOfFirst { it.isTrue }), find<TextView>(a, R.id.tv_answer)!!.text)
        // answer taps the first wrong option, so the picked letter is that of the first false
        // option.
        assertEquals(letter(q.answerList.indexOfFirst { !it.isTrue }), find<TextView>(a, R.id.tv_select)!!.text)
        assertEquals(q.parse, find<TextView>(a, R.id.tv_jx)!!.text)
    }

    @Test
    fun multipleChoiceIsGradedOnConfirmAndRightOnlyWithTheWholeSet() {
        val a = start("4", LxType.SX)
        val multi = questions(a).withIndex().filter { !it.value.isSingle() }.map { it.index }
        fun pick(index: Int, options: List<Int>) {
            goTo(a, index)
            options.forEach { options(a)[it].performClick() }
            assertNull(find<TextView>(a, R.id.tv_answer))
            find<View>(a, R.id.btn)!!.performClick()
            idle(500)
        }
        val rights = { i: Int -> questions(a)[i].answerList.withIndex().filter { it.value.isTrue }.map { it.index } }

        // Drops the first right option to leave an incomplete set. With right options 0, 2 and 3,
        // only 2 and 3 are tapped, the page stays and the answer line reads "A,C,D".
        pick(multi[0], rights(multi[0]).drop(1))
        assertEquals(multi[0], a.mBinding.viewpager.currentItem)
        assertEquals(rights(multi[0]).joinToString(",") { letter(it) }, find<TextView>(a, R.id.tv_answer)!!.text)

        pick(multi[1], rights(multi[1]))
        assertEquals(multi[1] + 1, a.mBinding.viewpager.currentItem)
    }

    @Test
    fun explanationButtonShowsAndHidesTheExplanation() {
        val a = start("4", LxType.SX)
        assertNull(find<TextView>(a, R.id.tv_jx))
        a.mBinding.btnJs.performClick()
        idle(100)
        assertEquals(questions(a)[0].parse, find<TextView>(a, R.id.tv_jx)!!.text)
        // A second click within half a second is ignored, so clickAgain waits past that window
        // before tapping.
        clickAgain(a.mBinding.btnJs)
        idle(100)
        assertNull(find<TextView>(a, R.id.tv_jx))
    }

    @Test
    fun hintPopupShowsAtMostThreeTimesWithoutVip() {
        val a = start("4", LxType.SX)
        // Each search starts after the last index, and -1 makes the first search begin at 0. Four
        // wrong answers yield only three hint dialogs, and the counter stops at 3.
        var index = -1
        repeat(4) {
            index = single(a, index + 1)
            answer(a, index, right = false)
        }
        val hints = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.btn_buy_vip) }
        assertEquals(3, hints.size)
        assertEquals(3, AppConfig.instance.lxHintNumber)
    }

    @Test
    fun starAsksForLoginThenStarsAndUnstarsOnTheServer() {
        val a = start("4", LxType.SX)
        a.mBinding.btnSc.performClick()
        // Before login, the star button starts the login screen instead of starring.
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        TestBackend.login("13960000001")
        TestBackend.waitUntil { app.dataRepository.logined() }
        val id = questions(a)[0].questionId
        // Reads the starred ids from the server for subject 4 and city 206, the city that start
        // uses.
        val starred = { fetch<List<String>> { app.dataRepository.listFavoritesQuestionIds(subjectId = "4", cityId = "206", observer = it) } }
        // The resource id the star image was created from, which switches between the on and off
        // stars.
        val image = { shadowOf(a.mBinding.imgSc.drawable).createdFromResId }

        clickAgain(a.mBinding.btnSc)
        TestBackend.waitUntil { image() == android.R.drawable.btn_star_big_on }
        assertEquals(listOf(id), starred())

        clickAgain(a.mBinding.btnSc)
        TestBackend.waitUntil { image() == android.R.drawable.btn_star_big_off }
        assertEquals(emptyList<String>(), starred())
    }

    @Test
    fun answerCardColoursAnswersJumpsAndClearsTheRecord() {
        val a = start("4", LxType.SX)
        val right = single(a)
        answer(a, right, right = true)
        val wrong = single(a, right + 1)
        answer(a, wrong, right = false)

        a.mBinding.btnTm.performClick()
        idle(100)
        val card = a.supportFragmentManager.findFragmentByTag("DialogNumberNewFragment") as DialogNumberNewFragment
        val view = card.requireView()
        // The counts fill in after the card opens, so the test waits for one wrong answer before
        // checking one right answer.
        TestBackend.waitUntil { view.findViewById<TextView>(R.id.tv_no).text == "1" }
        assertEquals("1", view.findViewById<TextView>(R.id.tv_yes).text)
        // laidOut forces a 1080 by 6000 layout so every cell becomes a child; the count check
        // relies on all cells fitting in that height.
        val cells = laidOut(view.findViewById<RecyclerView>(R.id.recycler))
            .mapNotNull { it.findViewById<TextView>(R.id.tv_number) }
        assertEquals(questions(a).size, cells.size)
        // Each cell's text colour shows its state: one for right, one for wrong and a third for
        // unanswered, which is checked on the cell after the wrong one.
        assertEquals(0xFF359F75.toInt(), cells[right].currentTextColor)
        assertEquals(0xFFD16673.toInt(), cells[wrong].currentTextColor)
        assertEquals(0xFF464646.toInt(), cells[wrong + 1].currentTextColor)

        (cells[5].parent as View).performClick()
        // The tap went to cell 5's parent, which takes clicks; it jumps the pager to question 5
        // and closes the card.
        idle(100)
        assertEquals(5, a.mBinding.viewpager.currentItem)
        // Accepts either stage of the dismissal, still being removed or already gone.
        assertTrue(card.isRemoving || !card.isAdded)

        clickAgain(a.mBinding.btnTm)
        idle(100)
        val again = a.supportFragmentManager.findFragmentByTag("DialogNumberNewFragment") as DialogNumberNewFragment
        // Taps clear, and the dialog that follows is confirmed with its positive button.
        again.requireView().findViewById<View>(R.id.btn_clear).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Clearing empties the answers stored without login and returns the pager to the first
        // question.
        TestBackend.waitUntil { db.userAnswerDao().getAll("-1").isEmpty() }
        assertEquals(0, a.mBinding.viewpager.currentItem)
    }

    @Test
    fun settingsSheetSetsAutoMoveTextSizeAndEyeCare() {
        val a = start("4", LxType.SX)
        a.mBinding.btnSz.performClick()
        idle(100)
        val sheet = a.supportFragmentManager.findFragmentByTag("SettingDialogFragment")!!.requireView()
        // Turns auto move off, taps img_d, which the later check expects to give 20 sp text, and
        // turns on eye care.
        sheet.findViewById<SwitchMaterial>(R.id.switch_auto_move).performClick()
        sheet.findViewById<View>(R.id.img_d).performClick()
        sheet.findViewById<View>(R.id.btn_hyms).performClick()

        val first = single(a)
        answer(a, first, right = true)
        // With auto move off, a right answer stays on its page.
        assertEquals(first, a.mBinding.viewpager.currentItem)
        assertFalse(AppConfig.instance.lxAutoMove)
        // 20 sp converted with the activity's own display metrics, since textSize reports pixels.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, a.resources.displayMetrics)
        assertEquals(px, find<TextView>(a, R.id.tv_text)!!.textSize)
        assertEquals(0xFFC7EDCC.toInt(), (a.mBinding.root.background as ColorDrawable).color)
    }

    @Test
    fun pictureOpensLookImageActivity() {
        val a = start("4", LxType.SX)
        goTo(a, questions(a).indexOfFirst { it.picUrl.isNullOrBlank() })
        assertEquals(View.GONE, find<View>(a, R.id.img)!!.visibility)
        val index = questions(a).indexOfFirst { it.picUrl != null }
        goTo(a, index)
        find<View>(a, R.id.img)!!.performClick()
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(LookImageActivity::class.java.name, intent.component!!.className)
        assertEquals(questions(a)[index].picUrl, intent.getStringExtra("ARG_URL"))
    }

    @Test
    fun videoQuestionPlaysInCustomVideoPlayer() {
        TestBackend.waitUntil { db.questionDao().countAll() > 0 }
        // Copies the first subject 4 question under the new id 4999, with an mp4 from the backend
        // as its picture URL, so it becomes a video question.
        val video = db.questionDao().listAll("4")[0].copy(questionId = "4999", picUrl = TestBackend.server.baseUrl() + "files/q.mp4")
        db.questionDao().insertOrUpdate(listOf(video))
        val a = start("4", LxType.IDS, listOf("4999"))
        idle(100)
        val player = find<CustomVideoPlayer>(a, R.id.player)!!
        assertEquals(View.VISIBLE, player.visibility)
        // The player is registered as the video manager's listener under the page fragment's play
        // tag.
        assertEquals(player, GSYVideoManager.instance().listener())
        assertEquals(LXPageFragment.PLAY_TAG, GSYVideoManager.instance().playTag)
    }

    @Test
    fun answersAreKeptUnderMinusOneMovedToTheUserAtLoginAndOnlyMistakesUploaded() {
        val a = start("4", LxType.SX)
        val right = single(a)
        answer(a, right, right = true)
        val wrong = single(a, right + 1)
        answer(a, wrong, right = false)
        // Without login, both answers are stored under user id "-1".
        TestBackend.waitUntil { db.userAnswerDao().getAll("-1").size == 2 }

        val user = TestBackend.login("13960000002")
        // Login moves them: none are left under "-1" and both sit under the user's id.
        assertEquals(emptyList<Any>(), db.userAnswerDao().getAll("-1"))
        assertEquals(2, db.userAnswerDao().getAll(user.id).size)
        val mistakes = { fetch<MyMistakesBean> { app.dataRepository.getWDCT("4", 1, it) } }
        // Only the wrong answer reaches the server as today's mistake; the count is polled until
        // it appears.
        TestBackend.waitUntil { mistakes().sumMistakes > 0 }
        assertEquals(listOf(questions(a)[wrong].questionId), mistakes().todayMisQuestionIds)
    }

    @Test
    fun randomPracticeKeepsOneOrderPerSubject() {
        val a = start("1", LxType.SJ)
        val order = questions(a).map { it.questionId }
        val saved = AppConfig.instance.getRandomQuestionIdMap("1")!!
        // Random practice saves a rank per question id, and sorting by that rank reproduces the
        // order shown.
        assertEquals(order, order.sortedBy { saved[it] })
        // Sequential order differs from the shuffled one, and a second random start repeats the
        // same shuffle.
        assertNotEquals(start("1", LxType.SX).let { questions(it).map { q -> q.questionId } }, order)
        assertEquals(order, questions(start("1", LxType.SJ)).map { it.questionId })
    }

    @Test
    fun reciteModeShowsTheRightOptionsAndGradesNothing() {
        // Recite mode hides the explanation button and marks the right options from the start.
        val a = start("4", LxType.BTMS)
        assertEquals(View.GONE, a.mBinding.btnJs.visibility)
        val q = questions(a)[0]
        val marks = options(a).map { it.findViewById<View>(R.id.img_yes).visibility == View.VISIBLE }
        assertEquals(q.answerList.map { it.isTrue }, marks)
        // Tapping every option changes neither the page, the marks nor the stored answers.
        options(a).forEach { it.performClick() }
        idle(500)
        assertEquals(0, a.mBinding.viewpager.currentItem)
        assertEquals(marks, options(a).map { it.findViewById<View>(R.id.img_yes).visibility == View.VISIBLE })
        assertEquals(emptyList<Any>(), db.userAnswerDao().getAll("-1"))
    }
}
