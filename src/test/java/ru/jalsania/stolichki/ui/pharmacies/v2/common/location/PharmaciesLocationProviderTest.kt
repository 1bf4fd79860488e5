/*
 * Robolectric tests of LocationProvider.getLastLocationSafe under a plain Application, with a
 * DispatchersProvider whose IO dispatcher is Unconfined. lastLocation runs the provider on
 * Dispatchers.IO while the test thread turns the main looper for at most 10 seconds, then awaits
 * the result. One test sets GPS and network fixes and expects the more accurate network fix; the
 * other disables both providers and expects null.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.jalsania.core.coroutines.DispatchersProvider

/**
 * The user's location for the pharmacy maps comes from the device's location service (here
 * Robolectric's): the most accurate last known fix of the GPS and network providers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PharmaciesLocationProviderTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Unconfined runs the provider's IO work on whichever thread resumes it, here the IO thread
     * started by lastLocation.
     */
    private val dispatchers = object : DispatchersProvider {
        override fun getMainDispatcher(): MainCoroutineDispatcher = Dispatchers.Main
        override fun getIoDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * The fix's time is the current time, so it counts as a fresh last known location.
     */
    private fun fix(provider: String, lat: Double, lon: Double, accuracy: Float) = Location(provider).apply {
        latitude = lat
        longitude = lon
        this.accuracy = accuracy
        time = System.currentTimeMillis()
    }

    /** Runs the provider off the main thread while the main looper (where the fused client answers) turns. */
    private fun lastLocation(timeoutMs: Long): Location? {
        val result = CoroutineScope(Dispatchers.IO).async { LocationProvider(context, dispatchers).getLastLocationSafe(timeoutMs) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            // idle runs every task pending on the main looper; the loop stops at 10 seconds even
            // if the result is not ready.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the result is still pending after the polling, runBlocking blocks until it completes.
        return runBlocking { result.await() }
    }

    @Test
    fun lastKnownFixWithTheTighterAccuracyWins() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The GPS fix has 25 m accuracy and the network fix 12 m; the smaller radius is tighter,
        // so the network fix should win.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 55.75, 37.61, 25f))
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 55.76, 37.62, 12f))

        val location = lastLocation(1_000)

        assertEquals(LocationManager.NETWORK_PROVIDER, location!!.provider)
        assertEquals(55.76, location.latitude, 1e-9)
    }

    @Test
    fun noFixAndNoEnabledProviderGivesNullWithoutWaiting() {
        // With both providers disabled and no fix set, there is nothing to return and nothing to
        // wait for.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        // The 60 second timeout is longer than the 10 second polling cap, so the test passes
        // promptly only if null comes back without waiting out the timeout.
        assertNull(lastLocation(60_000))
    }
}
