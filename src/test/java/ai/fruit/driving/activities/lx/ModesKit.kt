package ai.fruit.driving.activities.lx

import ai.fruit.driving.APP
import ai.fruit.driving.TestBackend
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.db.CoreDB
import ai.fruit.driving.data.db.entities.UserAnswerEntity
import ai.fruit.driving.data.remote.mode.MyMistakesBean
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.observers.DisposableSingleObserver
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Test helpers of the practice-mode screens: the app's repository and database, and views found
 * by the text they show.
 */
object ModesKit {

    val app get() = RuntimeEnvironment.getApplication() as APP

    val repository get() = app.dataRepository

    /** Waits until the app has loaded the question bank from the backend into its database. */
    fun waitForQuestions() = TestBackend.waitUntil {
        repository.questionLoadStatus.value?.status == SimpleLoadDataStatus.SUCCESS
    }

    /** Stores answers of subject 1 for [userId] as the practice screen keeps them: id to right. */
    fun answered(userId: String, vararg answers: Pair<String, Boolean>) {
        val db = CoreDB.newInstance(app)
        answers.forEach { (id, right) ->
            db.userAnswerDao().insertOrUpdate(UserAnswerEntity(userId, subjectId = "1", questionId = id, editionId = "1", isTrue = right, answer = listOf(0)))
        }
        db.close()
    }

    /** The answers stored for [userId]. */
    fun answers(userId: String) = CoreDB.newInstance(app).run { userAnswerDao().getListCT(userId).also { close() } }

    /** The result of a repository call, waited for. */
    fun <T> await(call: (DisposableSingleObserver<T>) -> Unit): T {
        var result: Result<T>? = null
        call(object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) { result = Result.success(t) }
            override fun onError(e: Throwable) { result = Result.failure(e) }
        })
        TestBackend.waitUntil { result != null }
        return result!!.getOrThrow()
    }

    /** The count of the logged-in user's mistakes of subject 1 on the server. */
    fun serverMistakes() = await<MyMistakesBean> { repository.getWDCT("1", 1, it) }.sumMistakes

    /** The text view showing [text], or null. */
    fun View.find(text: String): TextView? {
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /** The view [id] of the item that shows [text]. */
    fun View.near(text: String, id: Int): View {
        var v: View = find(text)!!
        while (v.findViewById<View>(id) == null) v = v.parent as View
        return v.findViewById(id)
    }

    fun View.beside(text: String, id: Int) = (near(text, id) as TextView).text.toString()

    /** Clicks [view], or the first clickable view around it, once the screen has settled. */
    fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        var v = view
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun View.click(text: String) = click(find(text) ?: error("no view shows $text"))

    /** The next activity [from] started, once it has. */
    fun started(from: Activity): Intent {
        TestBackend.waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** The practice type [from] handed to the practice screen it started. */
    fun startedLx(from: Activity): LxTypeBean {
        val intent = started(from)
        assertEquals(LXActivity::class.java.name, intent.component?.className)
        return intent.getParcelableExtra("ARG_TYPE_INFO")!!
    }
}
