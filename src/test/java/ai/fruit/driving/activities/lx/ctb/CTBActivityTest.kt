/*
 * Drives CTBActivity under Robolectric against TestBackend. Each test logs a phone number in and
 * seeds data through ModesKit: wrong answers for the mistake view, or a starred question for the
 * favourites view. It then opens the screen and polls with TestBackend.waitUntil, because lists
 * and counts arrive asynchronously. Practice launches are checked through ModesKit.startedLx,
 * which yields the LxTypeBean the screen handed to the practice page. That lets a test assert
 * exactly which question ids a button or group row passes on.
 */
package ai.fruit.driving.activities.lx.ctb

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.login.LoginActivity
import ai.fruit.driving.activities.lx.LXActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.ModesKit
import ai.fruit.driving.activities.lx.ModesKit.click
import ai.fruit.driving.activities.lx.ModesKit.find
import ai.fruit.driving.activities.lx.ModesKit.startedLx
import ai.fruit.driving.activities.main.ContentPageAFragmentStarter
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CTBActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reads TestBackend.server before any test in the class runs. The value is discarded,
            // so only the effect of the access matters.
            TestBackend.server
        }
    }

    /** Logs [phone] in with wrong answers to [ids] made before, which the login uploads. */
    private fun loginWithMistakes(phone: String, vararg ids: String): String {
        ModesKit.waitForQuestions()
        // Each id becomes an (id, false) pair, spread as vararg, so every given id is recorded as
        // one wrong answer under edition "-1" before the user exists.
        ModesKit.answered("-1", *ids.map { it to false }.toTypedArray())
        val user = TestBackend.login(phone)
        // Polls until the server holds exactly ids.size mistakes, for example 3 for "1001",
        // "1003", "1012". This way counts read later in the test do not race the upload.
        TestBackend.waitUntil { ModesKit.serverMistakes() == ids.size }
        return user.id
    }

    /**
     * Opens CTBActivity for subject "1". The tests pass ctb = true for the mistake view and false
     * for the favourites view. setup() runs the lifecycle through resume, so views can be queried
     * on return.
     */
    private fun open(ctb: Boolean) = Robolectric.buildActivity(
        CTBActivity::class.java, CTBActivityStarter.getIntent(ModesKit.app, "1", ctb)
    ).setup().get()

    /**
     * Reads a TextView's text under this root by resource id. A missing id ends in an exception
     * rather than an empty string.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun homeAsksForLoginFirst() {
        // The home fragment is hosted in a bare AppCompatActivity, since only its button and the
        // intent it launches are checked.
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ContentPageAFragmentStarter.newInstance("1")).commitNow()
        // With nobody logged in, the button starts LoginActivity instead of the book.
        click(home.findViewById(R.id.btn_ct_sc))
        assertEquals(LoginActivity::class.java.name, ModesKit.started(home).component?.className)

        TestBackend.login("13970000100")
        // Login state reaches the repository asynchronously, so the second click waits for it.
        TestBackend.waitUntil { ModesKit.repository.logined() }
        Thread.sleep(600) // the button takes one click in 500 ms
        click(home.findViewById(R.id.btn_ct_sc))
        val intent = ModesKit.started(home)
        assertEquals(CTBActivity::class.java.name, intent.component?.className)
        // The default of false makes this assertion fail if the ARG_CTB extra is missing.
        assertEquals(true, intent.getBooleanExtra("ARG_CTB", false))
    }

    @Test
    fun bookShowsTotalsAndPractisesGroups() {
        loginWithMistakes("13970000101", "1001", "1003", "1012")
        val activity = open(true)
        val root = activity.window.decorView
        // The 交通信号 row appearing marks the group list as loaded before the totals are read.
        TestBackend.waitUntil { root.find("交通信号") != null }
        // Both tv_cts and tv_jrct show 3, the number of ids seeded by loginWithMistakes.
        assertEquals("3", root.text(R.id.tv_cts))
        assertEquals("3", root.text(R.id.tv_jrct))

        root.click("交通信号")
        // A group row practises only its own mistakes. Of the three seeded ids, only 1012 falls
        // under 交通信号.
        assertEquals(LxTypeBean(LxType.CT, ids = listOf("1012")), startedLx(activity))
        click(root.findViewById(R.id.btn_qbct))
        // btn_qbct and btn_jrct both pass all three ids. The ids are sorted so the check does not
        // depend on the order the screen uses.
        assertEquals(listOf("1001", "1003", "1012"), startedLx(activity).ids!!.sorted())
        click(root.findViewById(R.id.btn_jrct))
        assertEquals(listOf("1001", "1003", "1012"), startedLx(activity).ids!!.sorted())

        // btn_fl opens a dialog of groupings. Picking 按专项练习 regroups the list, after which the 判断题
        // row holds only 1003.
        click(root.findViewById(R.id.btn_fl))
        ShadowDialog.getLatestDialog().window!!.decorView.click("按专项练习")
        TestBackend.waitUntil { root.find("判断题") != null }
        root.click("判断题")
        assertEquals(LxTypeBean(LxType.CT, ids = listOf("1003")), startedLx(activity))
    }

    @Test
    fun clearEmptiesServerThenLocal() {
        val userId = loginWithMistakes("13970000102", "1001")
        val activity = open(true)
        val root = activity.window.decorView
        TestBackend.waitUntil { root.text(R.id.tv_cts) == "1" }

        // Clearing asks for confirmation first; the test presses the dialog's positive button.
        click(root.findViewById(R.id.btn_clear))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // tv_cts reaching "0" and layout_no_data showing mark the local refresh. The server count
        // and the user's stored wrong answers must both be empty too.
        TestBackend.waitUntil { root.text(R.id.tv_cts) == "0" }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_no_data).visibility)
        assertEquals(0, ModesKit.serverMistakes())
        assertEquals(0, ModesKit.answers(userId).count { !it.isTrue })
    }

    /** Practises the mistake [id] as the book does, answering [option]. */
    private fun answer(id: String, option: String) {
        // Builds the same LXActivity intent the book uses for a single CT id. The option is then
        // clicked by its visible text, so that text must match the backend's question bank.
        val practice = LXActivityStarter.getIntent(ModesKit.app, "1", null, LxTypeBean(LxType.CT, ids = listOf(id)))
        val root = Robolectric.buildActivity(LXActivity::class.java, practice).setup().get().window.decorView
        TestBackend.waitUntil { root.find(option) != null }
        root.click(option)
    }

    @Test
    fun rightAnswersRemoveAMistakeAfterOneOrThree() {
        loginWithMistakes("13970000103", "1001", "1003")
        val root = open(true).window.decorView
        TestBackend.waitUntil { root.text(R.id.tv_cts) == "2" }
        // layout_radio holds btn_one and btn_three, which choose how many right answers remove a
        // mistake.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layout_radio).visibility)

        click(root.findViewById(R.id.btn_one))
        answer("1001", "18周岁")
        // Under btn_one, a single right answer to 1001 takes the server count from 2 to 1.
        TestBackend.waitUntil { ModesKit.serverMistakes() == 1 }

        // Under btn_three, two right answers to 1003 leave the server count at 1; only the third
        // removes it.
        click(root.findViewById(R.id.btn_three))
        answer("1003", "正确")
        answer("1003", "正确")
        assertEquals(1, ModesKit.serverMistakes())
        answer("1003", "正确")
        TestBackend.waitUntil { ModesKit.serverMistakes() == 0 }
    }

    @Test
    fun favouritesTabPractisesStarredQuestions() {
        ModesKit.waitForQuestions()
        TestBackend.login("13970000104")
        // Stars question 1014 through the repository and waits for its callback, so the star is
        // stored before the screen opens.
        ModesKit.await<Any> { ModesKit.repository.starQuestion("1014", true, it) }
        val activity = open(false)
        val root = activity.window.decorView
        TestBackend.waitUntil { root.find("交通信号") != null }
        assertEquals("1", root.text(R.id.tv_ljsc))

        click(root.findViewById(R.id.btn_qbsc))
        // The favourites view reports one starred question in tv_ljsc, and btn_qbsc practises it
        // as WDSC.
        assertEquals(LxTypeBean(LxType.WDSC, ids = listOf("1014")), startedLx(activity))
    }
}
