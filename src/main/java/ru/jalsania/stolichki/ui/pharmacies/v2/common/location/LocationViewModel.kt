/*
 * Runs the location permission flow and the user position lookup for the pharmacy screens. A
 * PermissionHelper attached by the view checks both location permissions, and the onPermissions
 * methods react to the outcome. Once permissions are granted and a provider is on, the view model
 * fetches the last known location and emits CurrentUserLocation on eventChannel.
 * LocationUpdateCallback shares lastLocation and eventChannel with it.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.common.location

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import com.inostudio.dpermissionhelper.PermissionHelper
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.presentation.common.IPermissionPresenter

class LocationViewModel @AssistedInject constructor(
    dispatchersProvider: DispatchersProvider,
    @Assisted savedState: Bundle?,
    internal val messageController: MessageController,
    val locationProvider: LocationProvider,
) : BaseFlowViewModel<LocationState>(state = LocationState(), dispatchersProvider = dispatchersProvider),
    IPermissionPresenter {
    companion object {
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }

    /**
     * Last position sent on eventChannel. LocationUpdateCallback compares new fixes against it to
     * skip repeats.
     */
    var lastLocation: Location? = null
    var permissionHelper: PermissionHelper? = null
    /**
     * Counts onPermissionsChecked calls. Once it reaches 2, each call sends the settings
     * suggestion.
     */
    private var permissionAttempts: Int = 0

    val eventChannel = createChannel<LocationEvent>()
    private val locationCallback = LocationUpdateCallback(this)

    /**
     * False when the system service is not a LocationManager or when neither the GPS nor the
     * network provider is enabled. One enabled provider is enough.
     */
    internal fun isLocationEnabled(): Boolean {
        val locationManager = locationProvider.context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager != null &&
            (
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER,
                )
            )
    }

    fun onPermissionsChecked(permissionNames: Array<out String>) {
        permissionAttempts++

        val locationFine = permissionHelper?.permission?.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) == true
        val locationCrude = permissionHelper?.permission?.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) == true

        // With no location permission at all, the counter jumps to 2 so the settings suggestion
        // goes out at once. For example, a first call with only coarse granted leaves the counter
        // at 1 and sends nothing, and a second call sends it.
        if (!locationFine && !locationCrude) permissionAttempts = 2
        if (permissionAttempts >= 2) launch { eventChannel.send(LocationEvent.SuggestionToSettingsNavExplanation) }
    }

    fun onPermissionsGranted(permissionNames: Array<out String>) {
        // Without an enabled provider, only a toast is shown and no location is requested.
        if (!isLocationEnabled()) {
            messageController.showToastRes(R.string.fused_provider_not_available)
        } else {
            requestLastLocation()
        }
    }

    fun showPermissionExplanation(permissionNames: Array<out String>) {
        launch { eventChannel.send(LocationEvent.PermissionExplanation) }
    }

    /**
     * Must run before the permission callbacks, because onPermissionsChecked reads grants through
     * this helper and treats a null helper as nothing granted.
     */
    fun attachPermissionHelper(permissionHelper: PermissionHelper) {
        this.permissionHelper = permissionHelper
        permissionHelper.checkPermissions(LOCATION_PERMISSIONS)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun requestLastLocation() {
        launch {
            // A null result leaves lastLocation unchanged and emits no event.
            val location = locationProvider.getLastLocationSafe(10_000L)
            if (location != null) {
                lastLocation = location
                // The send runs in a new coroutine of the view model's own scope rather than
                // inside the current one.
                this@LocationViewModel.launch { eventChannel.send(LocationEvent.CurrentUserLocation(location)) }
            }
        }
    }

    override fun onCleared() {
        try {
            launch(NonCancellable) { locationProvider.stopLocationUpdates(locationCallback) }
        } catch (e: Exception) { }
        super.onCleared()
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(savedState: Bundle?): LocationViewModel
    }
}
