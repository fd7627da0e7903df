/*
 * Checks, under Robolectric, that the city picker turns a simulated network location into a city
 * name and returns that city as its result. Geocoding goes through the shadow named in @Config.
 * Permission and provider are set on the shadows before setup, and the location is fed in only
 * after the activity exists. The test then waits for the label, clicks the city button and reads
 * the chosen city back through the starter's result helper.
 */
package ai.fruit.driving.activities.other.select

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.main.MainActivityTest
import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.ShanghaiGeocoder::class])
class SelectCityNewActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The value is read and dropped; only the side effect of that first access matters,
            // and it happens before any test in the class runs.
            TestBackend.server
        }
    }

    @Test
    fun locatedCityIsChosenWithItsButton() {
        val app = RuntimeEnvironment.getApplication()
        // Permission and provider are in place before the activity is built, since setup is when
        // it is created and first runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val activity = Robolectric.buildActivity(SelectCityNewActivity::class.java,
            SelectCityNewActivityStarter.getIntent(app)).setup().get()
        // These coordinates lie in Shanghai, and the geocoder shadow from @Config is what turns
        // them into the tv_city label awaited next.
        manager.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 31.23; longitude = 121.47 })

        TestBackend.waitUntil { activity.findViewById<TextView>(R.id.tv_city).text == "上海市" }
        activity.findViewById<View>(R.id.btn_city).performClick()
        TestBackend.waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result must carry city id "208" for the city the label showed.
        assertEquals("208", SelectCityNewActivityStarter.getResultCity(shadowOf(activity).resultIntent).id)
    }
}
