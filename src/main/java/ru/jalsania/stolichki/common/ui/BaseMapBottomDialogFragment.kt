/*
 * Base bottom sheet for a screen that shows a Google map. When the map is ready, it stores the
 * GoogleMap, turns off the map toolbar and the my-location button, and applies the raw map_style
 * resource. If the map rejects the style, it only logs an error. The stored map is cleared when
 * the system reports low memory.
 */
package ru.jalsania.stolichki.common.ui

import android.annotation.SuppressLint
import android.os.RemoteException
import androidx.annotation.LayoutRes
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.orhanobut.logger.Logger
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.stolichki.R

@Deprecated("")
abstract class BaseMapBottomDialogFragment(@LayoutRes contentLayoutId: Int) : BaseBottomSheetFragment(contentLayoutId), OnMapReadyCallback {

  @SuppressLint("PotentialBehaviorOverride")
  override fun onMapReady(googleMap: GoogleMap) {
    this.googleMap = googleMap

    // RemoteException is checked, so each settings call converts it into the unchecked
    // RuntimeRemoteException instead of passing it on.
    try {
      googleMap.uiSettings.isMapToolbarEnabled = false
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }
    try {
      googleMap.uiSettings.isMyLocationButtonEnabled = false
    } catch (e: RemoteException) {
      throw RuntimeRemoteException(e)
    }

    val style = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)
    val successSetStyle = googleMap.setMapStyle(style)
    if (!successSetStyle) {
      Logger.e("Style parsing failed.")
    }
  }

  /**
   * Null until onMapReady runs; onLowMemory uses a safe call.
   */
  var googleMap: GoogleMap? = null

  /**
   * Marked final, so subclasses cannot skip clearing the map after super.
   */
  final override fun onLowMemory() {
    super.onLowMemory()
    googleMap?.clear()
  }
}
