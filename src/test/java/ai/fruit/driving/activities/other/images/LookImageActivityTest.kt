/*
 * Tests the full-screen picture viewer with a sign picture from the backend. The picture fills the
 * screen width, a double tap zooms it to twice its size, and a single tap or the back key closes
 * the viewer. Native graphics let the test wait until the picture's pixels are actually drawn.
 */
package ai.fruit.driving.activities.other.images

import ai.fruit.driving.TestBackend
import ai.fruit.driving.drawnColors
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LookImageActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    private fun open(): LookImageActivity {
        val url = TestBackend.server.baseUrl() + "files/img/warn-1.png"
        val intent = LookImageActivityStarter.getIntent(RuntimeEnvironment.getApplication(), url)
        return Robolectric.buildActivity(LookImageActivity::class.java, intent).setup().get()
    }

    private fun tap(view: View) {
        // Both events share one down time. The up comes 60 ms later, with the looper advanced in
        // between, making a short tap at (50, 50).
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60))
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 50f, 50f, 0))
    }

    @Test
    fun thePictureZoomsOnADoubleTapAndATapOrBackCloses() {
        val activity = open()
        val img = activity.mBinding.img
        assertNotNull(img.controller)
        assertTrue(img.width > 0 && img.width == activity.window.decorView.width)
        TestBackend.waitUntil { img.drawnColors().size > 1 }

        tap(img)
        // Two taps 100 ms apart make a double tap, which sets scaleX to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        tap(img)
        assertEquals(2f, img.scaleX)
        assertFalse(activity.isFinishing)

        // The waits before and after keep this tap apart from the double tap and give any delayed
        // handling time to run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(img)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)

        val other = open()
        other.onBackPressed()
        assertTrue(other.isFinishing)
    }
}
