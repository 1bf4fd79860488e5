/*
 * Receives location updates for LocationViewModel, stores each new last fix in its lastLocation
 * and emits it as CurrentUserLocation on its event channel from the view model's coroutine scope.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.launch

class LocationUpdateCallback(private val viewModel: LocationViewModel) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        (viewModel).apply {
            // A fix at exactly the stored latitude and longitude returns early, so a repeated
            // position sends no event.
            lastLocation?.let { location ->
                if (location.latitude == locationResult.lastLocation?.latitude &&
                    location.longitude == locationResult.lastLocation?.longitude
                ) return
            }

            locationResult.lastLocation?.let { location ->
                lastLocation = location
                launch { eventChannel.send(LocationEvent.CurrentUserLocation(location)) }
            }
        }
    }
}
