/*
 * Bottom-sheet dialog base that stores the GoogleMap passed to onMapReady, adjusts two UI
 * settings, applies a map style and clears the map on low memory. Both callbacks are final, so
 * subclasses inherit this setup and read googleMap after the callback.
 */
package ru.jalsania.stolichki.common.ui

import android.os.RemoteException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.orhanobut.logger.Logger
import ru.jalsania.stolichki.common.mvp.BaseMvpSheetDialogFragment

abstract class BaseMapMvpDialogFragment : BaseMvpSheetDialogFragment(), OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs, so the low-memory handler uses a safe call.
     */
    var googleMap: GoogleMap? = null

    final override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val settings = googleMap.uiSettings
        // Remote map calls may throw RemoteException, which is rethrown wrapped as the unchecked
        // RuntimeRemoteException.
        try {
            settings.a.b0()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        val controlSettings = googleMap.uiSettings
        try {
            controlSettings.a.q4()
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

        val success = googleMap.setMapStyle(MapStyleOptions.Z1(r1()))
        // A false result means the style could not be parsed; the map keeps working and the
        // failure is only logged.
        if (!success) {
            Logger.e("Style parsing failed.")
        }
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        googleMap?.clear()
    }

}
