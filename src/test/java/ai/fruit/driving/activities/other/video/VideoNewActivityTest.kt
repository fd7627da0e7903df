/*
 * Checks the lesson-video screen: its list, switching videos, the document tab, and the
 * thirty-second limit for users without VIP. open() first asks the app's data repository for a
 * subject's videos and waits for the answer. It then builds the activity from the mustExamVideos
 * of that answer. Time is driven with the main looper's idleFor, so the player's timers fire only
 * as the simulated clock advances.
 */
package ai.fruit.driving.activities.other.video

import ai.fruit.driving.APP
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.vip.VipInfoActivity
import ai.fruit.driving.data.remote.mode.BasicsVideoBean
import ai.fruit.driving.data.remote.mode.MainPageHtmlBean
import ai.fruit.driving.data.remote.mode.MainPageVideoBean
import ai.fruit.driving.data.bean.TwoValue
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.observers.DisposableSingleObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoNewActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    /** Opens the subject's lesson videos as the home page does, with the list from the server. */
    private fun open(subjectId: String): VideoNewActivity {
        val app = RuntimeEnvironment.getApplication() as APP
        var videos: MainPageVideoBean? = null
        app.dataRepository.listSubjectVideos(subjectId = subjectId, observer = object :
            DisposableSingleObserver<TwoValue<MainPageVideoBean, MainPageHtmlBean>>() {
            override fun onSuccess(t: TwoValue<MainPageVideoBean, MainPageHtmlBean>) {
                // Only data1 of the pair is kept; the html part is not needed to open the screen.
                videos = t.data1
            }

            override fun onError(e: Throwable) = throw e
        })
        TestBackend.waitUntil { videos != null }
        // The list is copied into an ArrayList for the starter.
        val intent = VideoNewActivityStarter.getIntent(app, subjectId, 0, ArrayList<BasicsVideoBean>(videos!!.mustExamVideos))
        return Robolectric.buildActivity(VideoNewActivity::class.java, intent).setup().get()
    }

    @Test
    fun theListPlaysTheTappedVideoAndTheDocTabShowsItsText() {
        val activity = open("2")
        // Lets work posted to the main thread run through 100 ms of simulated time before anything
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val player = activity.mBinding.player
        val recycler = activity.findViewById<RecyclerView>(R.id.recycler)
        // Subject "2" gives five videos, and the first one, 倒车入库, is on the player at start.
        assertEquals(5, recycler.adapter!!.itemCount)
        assertEquals("倒车入库", player.titleTextView.text.toString())

        // Tapping row 2 switches the player to that video, marks that row with tag_playing, and
        // leaves the player in its playing state.
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("坡道定点停车和起步", player.titleTextView.text.toString())
        assertTrue(recycler.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.tag_playing).isVisible)
        assertEquals(R.drawable.icon_video_stop, shadowOf(player.findViewById<ImageView>(R.id.start).drawable).createdFromResId)

        // Subject 2 shows two tabs. Selecting tab 1 makes the WebView load files/doc/203.html from
        // the test server.
        assertEquals(2, activity.mBinding.tab.tabCount)
        activity.mBinding.tab.getTabAt(1)!!.select()
        // A full simulated second lets the tab switch and the load call finish before the WebView
        // shadow is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val doc = activity.findViewById<WebView>(R.id.webview)
        assertEquals(TestBackend.server.baseUrl() + "files/doc/203.html", shadowOf(doc).lastLoadedUrl)
    }

    @Test
    fun withoutVipEachVideoStopsAfterThirtySecondsForTheBuyVipOffer() {
        TestBackend.login("13990000031")
        val activity = open("3")
        // The logged-in user of this test opens subject "3", whose screen has a single tab.
        assertEquals(1, activity.mBinding.tab.tabCount)
        val player = activity.mBinding.player
        // The no-VIP hint shows first; the buy offer comes only once playing time has passed.
        TestBackend.waitUntil { player.findViewById<View>(R.id.layout_no_vip_hint).isVisible }
        val buyVip = player.findViewById<View>(R.id.layout_buy_vip)
        // Forty simulated seconds pass the thirty-second limit, so the offer is shown and the
        // start button is back to the play icon, i.e. paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        assertTrue(buyVip.isVisible)
        assertEquals(R.drawable.icon_video_play, shadowOf(player.findViewById<ImageView>(R.id.start).drawable).createdFromResId)

        // Tapping another video hides the offer and starts the count again. After 30 more seconds
        // it is still hidden, and by 32 it shows, so the limit is counted per video, not per
        // screen.
        activity.findViewById<RecyclerView>(R.id.recycler).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(buyVip.isVisible)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(buyVip.isVisible)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(buyVip.isVisible)

        // The offer's button leads to VipInfoActivity.
        player.findViewById<View>(R.id.btn_buy_vip).performClick()
        assertEquals(VipInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
