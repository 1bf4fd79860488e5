/*
 * Filters Android location updates: init registers GPS and/or network listeners with the system
 * LocationManager according to the desired accuracy, each fix goes through onLocation, and
 * isBetterLocation decides whether it replaces lastLocation and reaches the
 * LocationChangeListener. Callbacks run on the given looper, and close unregisters whatever was
 * registered.
 */
package ru.alneria.sdk.positioning

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

/**
 * No permission check is made here, so the caller must hold location permission before
 * construction, or registration can throw SecurityException.
 */
@SuppressLint("MissingPermission")
class SystemLocationSource(
    accuracy: DesiredAccuracy,
    context: Context,
    private val listener: LocationChangeListener,
    looper: Looper,
) : LocationService,
    AutoCloseable {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override var lastLocation: Location? = null

    private fun onLocation(location: Location) {
        if (isBetterLocation(location, lastLocation)) {
            lastLocation = location
            listener.onLocationChanged(arrayOf(location))
        }
    }

    private val gpsListener: LocationListener?
    private val networkListener: LocationListener?

    init {
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // GPS is skipped if it is disabled, or if LOW accuracy is wanted and the network provider
        // can serve. HIGH asks for updates every 100 ms or 1 m and other levels every 1000 ms or 3
        // m, so LOW without network still uses GPS.
        gpsListener = if (gpsEnabled && !(accuracy == DesiredAccuracy.LOW && networkEnabled)) {
            object : SafeLocationListener {
                override fun onLocationChanged(location: Location) {
                    onLocation(location)
                }
            }.also { gpsListener ->
                locationManager.requestLocationUpdates(
                    /* provider = */ LocationManager.GPS_PROVIDER,
                    /* minTimeMs = */ if (accuracy == DesiredAccuracy.HIGH) 100 else 1000L,
                    /* minDistanceM = */ if (accuracy == DesiredAccuracy.HIGH) 1f else 3f,
                    /* listener = */ gpsListener,
                    /* looper = */ looper
                )
            }
        } else {
            null
        }
        // Network is used whenever it is enabled, at 5000 ms or 10 m. With neither provider
        // enabled nothing is registered and lastLocation stays null.
        networkListener = if (networkEnabled) {
            object : SafeLocationListener {
                override fun onLocationChanged(location: Location) {
                    onLocation(location)
                }
            }.also {
                locationManager.requestLocationUpdates(
                    /* provider = */ LocationManager.NETWORK_PROVIDER,
                    /* minTimeMs = */ 5000L,
                    /* minDistanceM = */ 10f,
                    /* listener = */ it,
                    /* looper = */ looper
                )
            }
        } else {
            null
        }
    }


    override fun close() {
        gpsListener?.let { locationManager.removeUpdates(it) }
        networkListener?.let { locationManager.removeUpdates(it) }
    }
}

/**
 * Returns true if [location] should replace [currentBestLocation], judging by age, accuracy and provider.
 */
fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
    if (currentBestLocation == null) return true

    // A fix more than a minute newer always wins and one more than a minute older always loses,
    // before accuracy is considered.
    val timeDelta = location.time - currentBestLocation.time
    val isSignificantlyNewer = timeDelta > 60_000
    val isSignificantlyOlder = timeDelta < -60_000
    val isNewer = timeDelta > 0

    if (isSignificantlyNewer) return true
    if (isSignificantlyOlder) return false

    // Truncation to Int makes accuracy differences under one metre count as equal.
    val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
    val isLessAccurate = accuracyDelta > 0
    val isMoreAccurate = accuracyDelta < 0
    val isSignificantlyLessAccurate = accuracyDelta > 200

    val isFromSameProvider = location.provider == currentBestLocation.provider

    // Example: a fix 30 s newer at 150 m against a current 20 m fix has a delta of 130, so it wins
    // only if it comes from the same provider; at 250 m it always loses.
    return when {
        isMoreAccurate -> true
        isNewer && !isLessAccurate -> true
        isNewer && !isSignificantlyLessAccurate && isFromSameProvider -> true
        else -> false
    }
}
