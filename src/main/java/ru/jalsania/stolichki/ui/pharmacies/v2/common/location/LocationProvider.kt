/*
 * Resolves one device location through three fallback steps and tears down location updates.
 * getLastLocationSafe first asks the fused client for a high-accuracy fix, then picks the most
 * accurate last-known GPS or network fix, and finally waits up to timeoutMs for one live update
 * from an enabled provider. Errors in each step are swallowed so the next step runs, and null
 * means no step found a location.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await
import ru.jalsania.core.coroutines.DispatchersProvider

@Singleton
class LocationProvider @Inject constructor(
    val context: Context,
    private val dispatchersProvider: DispatchersProvider
) {
    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * LocationManager listeners that stopLocationUpdates unregisters and then clears.
     */
    private val listeners = mutableListOf<LocationListener>()

    /**
     * Permission is not checked here; a SecurityException from these calls is caught and treated
     * as no fix.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocationSafe(timeoutMs: Long): Location? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // 1) FusedLocation (may be null)
        try {
            val cancellationSource = CancellationTokenSource()
            // timeoutMs does not bound this wait; it only limits the single-update step further
            // down.
            val locationTask = fusedLocationClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationSource.token)
            val fused = locationTask.await()
            if (fused != null) {
                return fused
            }
        } catch (_: Exception) {}

        // 2) Last known location of the GPS and network providers present on device, pick most accurate
        val available = locationManager.allProviders
        // GPS is listed first, so on equal accuracy it is kept, because the comparison below uses
        // strict less-than.
        val preferred = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { available.contains(it) }
        var best: Location? = null
        for (provider in preferred) {
            try {
                val l = locationManager.getLastKnownLocation(provider)
                if (l != null) {
                    // Location.accuracy is a radius in metres, so smaller is better: GPS at 12 m
                    // and network at 40 m keeps the GPS fix.
                    if (best == null || l.accuracy < best!!.accuracy) best = l
                }
            } catch (_: SecurityException) {}
        }
        if (best != null) return best

        // 3) Fallback: request a single update limited to preferred provider
        val provider = when {
            // A provider must exist and be enabled; if neither GPS nor network qualifies, the
            // method returns null at once without waiting.
            available.contains(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            available.contains(LocationManager.NETWORK_PROVIDER) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            else -> null
        } ?: return null

        // On timeout the inner coroutine is cancelled, invokeOnCancellation removes the listener,
        // and the call returns null.
        return withTimeoutOrNull(timeoutMs) {
            suspendCancellableCoroutine<Location?> { cont ->
                val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        // The extra lambda runs only if the continuation was already cancelled
                        // while resuming, and it unregisters the listener then.
                        cont.resume(location) { locationManager.removeUpdates(this) }
                    }
                    // A provider switched off during the wait resolves to null instead of waiting
                    // for the timeout.
                    override fun onProviderDisabled(provider: String) { cont.resume(null) { locationManager.removeUpdates(this) } }
                }

                try {
                    locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
                } catch (e: SecurityException) {
                    // Resuming with null makes the call return null right away, without waiting
                    // for the timeout.
                    cont.resume(null)
                }

                // Covers cancellation by the timeout or by the caller, so a pending single update
                // never outlives the wait.
                cont.invokeOnCancellation { locationManager.removeUpdates(listener) }
            }
        }
    }

    /**
     * Each step has its own try, so a failure in the fused client still lets the LocationManager
     * listeners be removed.
     */
    suspend fun stopLocationUpdates(locationCallback: LocationCallback) {
        try {
            // await suspends until the fused client finishes the removal task.
            fusedLocationClient.removeLocationUpdates(locationCallback).await()
        } catch (_: Exception) {}
        try {
            listeners.forEach { locationManager.removeUpdates(it) }
            listeners.clear()
        } catch (_: Exception) {}
    }

    companion object
}
