package ai.fruit.driving.activities.lx

import ai.fruit.driving.APP
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.observers.DisposableSingleObserver
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the practice screen and drives its pages through their views, for the tests of the
 * practice screens.
 */
object LxPages {

    val app get() = RuntimeEnvironment.getApplication() as APP

    /** Starts LXActivity as the home page does (city 北京市, no edition) once the bank is loaded. */
    fun start(subjectId: String, type: LxType, ids: List<String>? = null) =
        start(LXActivityStarter.getIntent(app, subjectId, "206", LxTypeBean(type, "", ids = ids)))

    /** Waits until the app has loaded the question bank from the server, as its start does. */
    fun waitForBank() = TestBackend.waitUntil {
        app.dataRepository.questionLoadStatus.value?.status == SimpleLoadDataStatus.SUCCESS
    }

    fun start(intent: Intent): LXActivity {
        waitForBank()
        val activity = Robolectric.buildActivity(LXActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { rows(activity).isNotEmpty() }
        return activity
    }

    fun questions(a: LXActivity) = a.mViewModel.questionList.value!!

    /** The rows of the page shown, all laid out. */
    fun rows(a: LXActivity): List<View> {
        val page = a.supportFragmentManager.findFragmentByTag("f${a.mBinding.viewpager.currentItem}")
        return laidOut(page?.view?.findViewById(R.id.recycler) ?: return emptyList())
    }

    fun laidOut(recycler: RecyclerView): List<View> {
        recycler.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(6000, MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1080, 6000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    /** The view [id] on the page shown, or null. */
    fun <T : View> find(a: LXActivity, id: Int): T? = rows(a).firstNotNullOfOrNull { it.findViewById<T>(id) }

    fun options(a: LXActivity) = rows(a).filter { it.findViewById<View>(R.id.tv_option_index) != null }

    fun goTo(a: LXActivity, index: Int) {
        a.mBinding.viewpager.setCurrentItem(index, false)
        TestBackend.waitUntil { rows(a).isNotEmpty() }
    }

    /** Taps a right or a wrong option of the single-answer question [index], lets a move end. */
    fun answer(a: LXActivity, index: Int, right: Boolean) {
        if (a.mBinding.viewpager.currentItem != index) goTo(a, index)
        val question = questions(a)[index]
        options(a)[question.answerList.indexOfFirst { it.isTrue == right }].performClick()
        idle(500)
    }

    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A click on a view clicked less than half a second before. */
    fun clickAgain(view: View) {
        Thread.sleep(510)
        idle(510)
        view.performClick()
    }

    /** What the repository call answers. */
    fun <T : Any> fetch(call: (DisposableSingleObserver<T>) -> Unit): T {
        var result: Any? = null
        call(object : DisposableSingleObserver<T>() {
            override fun onSuccess(t: T) { result = t }
            override fun onError(e: Throwable) { result = e }
        })
        TestBackend.waitUntil { result != null }
        (result as? Throwable)?.let { throw AssertionError(it) }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
}
