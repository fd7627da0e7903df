/*
 * Adds the banner fragment to a plain AppCompatActivity's content area and runs the main looper
 * for one second. It then expects the banner container to have no children, so no banner view was
 * placed.
 */
package ai.fruit.driving.activities.ad

import ai.fruit.driving.R
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerADFragmentTest {

    @Test
    fun withTheAdStandInNoBannerShows() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BannerADFragment()
        // commitNow attaches the fragment synchronously, so its view exists before the looper
        // runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, fragment.requireView().findViewById<FrameLayout>(R.id.layout_ad_banner).childCount)
    }
}
