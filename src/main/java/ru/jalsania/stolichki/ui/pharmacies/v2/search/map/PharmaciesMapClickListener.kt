/*
 * Sends clicks from the map screen's buttons either to the fragment's map or to its location view
 * model. One class serves each button, and the variant passed in at construction decides which
 * action runs.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map

import android.view.View
import ru.alneria.sdk.map.Map
import ru.jalsania.stolichki.common.map.dgisMapModel.zoomIn
import ru.jalsania.stolichki.common.map.dgisMapModel.zoomOut

class PharmaciesMapClickListener(
  val fragment: PharmaciesMapV2Fragment,
  val variant: Int
): View.OnClickListener {
  // variant selects the action: 0 zooms in, 1 zooms out, anything else requests the user's location.
  override fun onClick(view: View?) {
    when (variant) {
      0 -> {
        // If the fragment has no map yet, the safe call skips the zoom and the click does nothing.
        fragment.map?.let(Map::zoomIn)
      }
      1 -> {
        fragment.map?.let(Map::zoomOut)
      }
      else -> {
        // Requires the fragment's permissionHelper to be set, because the !! throws on null.
        fragment
          .locationViewModel
          .attachPermissionHelper(permissionHelper = fragment.permissionHelper!!)
      }
    }
  }
}
