/*
 * Wraps the fused location provider. Construction immediately requests updates delivered on the
 * given looper, each result batch is forwarded to the listener, and close removes the request.
 * DefaultLocationSource builds it instead of the platform source when GMS is allowed and
 * available.
 */
package ru.alneria.sdk.positioning

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper

import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority

/**
 * DefaultLocationSource builds this class only after isLocationAvailable has found a location
 * permission.
 */
@SuppressLint("MissingPermission")
internal class GMSLocationSource(
    accuracy: DesiredAccuracy,
    context: Context,
    listener: LocationChangeListener,
    looper: Looper
) : LocationService, AutoCloseable {
    private val client: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // lastLocation is updated after the listener runs, so the listener still sees the
            // previous value.
            listener.onLocationChanged(result.locations.toTypedArray<Location>())
            lastLocation = result.lastLocation
        }
    }

    override var lastLocation: Location? = null

    init {
        client.requestLocationUpdates(
            LocationRequest.Builder(
                when (accuracy) {
                    DesiredAccuracy.HIGH -> Priority.PRIORITY_HIGH_ACCURACY
                    DesiredAccuracy.MEDIUM -> Priority.PRIORITY_HIGH_ACCURACY
                    DesiredAccuracy.LOW -> Priority.PRIORITY_BALANCED_POWER_ACCURACY
                },
                when (accuracy) {
                    DesiredAccuracy.HIGH -> 100
                    DesiredAccuracy.MEDIUM -> 1000
                    DesiredAccuracy.LOW -> 5000
                }.toLong()
            ).build(),
            callback,
            looper
        )
    }

    override fun close() {
        // Updates are removed by the same callback instance that requested them, which is why it
        // is held in a field.
        client.removeLocationUpdates(callback)
    }
}
