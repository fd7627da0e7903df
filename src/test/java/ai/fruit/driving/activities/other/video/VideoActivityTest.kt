/*
 * Checks the single-video player screen opened through VideoActivityStarter with a title, a video
 * URL and a cover URL on the test server. After setup the title must be on the player, and the
 * player must be the listener GSYVideoManager holds. The start button must already show the stop
 * icon, and the back button must finish the screen.
 */
package ai.fruit.driving.activities.other.video

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Read only for the side effect of first access, once before the tests.
            TestBackend.server
        }
    }

    @Test
    fun theStarterOpensAPlayingVideoAndBackCloses() {
        val base = TestBackend.server.baseUrl()
        val intent = VideoActivityStarter.getIntent(
            RuntimeEnvironment.getApplication(), "倒车入库", base + "files/video/201.mp4", base + "files/img/video-201.png"
        )
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val player = activity.mBinding.player
        assertEquals("倒车入库", player.titleTextView.text.toString())
        assertSame(player, GSYVideoManager.instance().listener())
        // The start button's drawable is identified by the resource it was created from; the stop
        // icon means the player went straight into its playing state.
        assertEquals(R.drawable.icon_video_stop, shadowOf(player.findViewById<ImageView>(R.id.start).drawable).createdFromResId)

        player.backButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
