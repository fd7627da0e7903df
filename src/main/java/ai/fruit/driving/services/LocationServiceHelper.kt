/*
 * Gets the device's location once and resolves its city. bind checks the network and then the GPS
 * provider and reuses the first last-known fix. If there is none, it asks the first enabled
 * provider for a single update. geocode then looks up the city on a background thread and posts
 * the result to the returned LiveData.
 */
package ai.fruit.driving.services

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.io.IOException
import java.util.Locale

/**
 * 定位：系统LocationManager取位置，Geocoder解析出所在城市
 */
object LocationServiceHelper {

    class LocationInfo(val location: Location, val city: String?)

    /**
     * Needs the location permission. Gives one value: the location with its city (null when the
     * lookup fails), or null when no provider is on. A pending request ends with the activity.
     */
    @SuppressLint("MissingPermission")
    fun bind(activity: AppCompatActivity): LiveData<LocationInfo?> {
        val result = MutableLiveData<LocationInfo?>()
        val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        /**
         * Network is listed first, so its cached fix and its updates are preferred over GPS when
         * both are on.
         */
        val providers = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        /**
         * Example: network is on with no cached fix and GPS is on with one, so the GPS fix is
         * used.
         */
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.firstOrNull()
        if (last != null) {
            geocode(activity, last, result)
        } else if (providers.isEmpty()) {
            // setValue only works on the main thread, so bind must be called there; its lifecycle
            // observer needs that too.
            result.value = null
        } else {
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // Updates are removed first, so later fixes from the provider cannot start a
                    // second lookup.
                    manager.removeUpdates(this)
                    geocode(activity, location, result)
                }
            }
            // Zero interval and zero distance ask for the next fix as soon as one is available.
            // Callbacks arrive on the main looper.
            manager.requestLocationUpdates(providers[0], 0L, 0f, listener, Looper.getMainLooper())
            // Stops the pending request if the activity is destroyed before any fix arrives.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) manager.removeUpdates(listener)
            })
        }
        return result
    }

    private fun geocode(context: Context, location: Location, result: MutableLiveData<LocationInfo?>) {
        val geocoder = Geocoder(context.applicationContext, Locale.CHINA)
        // Geocoder blocks on the network, so the lookup runs off the main thread.
        Thread {
            val city = try {
                // Only the first match is asked for. A null list, an empty list or a missing
                // locality all give a null city.
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    ?.firstOrNull()?.locality
            } catch (e: IOException) {
                null
            }
            // postValue is used because this thread is not the main thread.
            result.postValue(LocationInfo(location, city))
        }.start()
    }
}
