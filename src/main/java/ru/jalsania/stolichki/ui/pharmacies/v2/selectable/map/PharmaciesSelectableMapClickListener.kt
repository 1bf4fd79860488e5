/*
 * Routes a click on a map control of the selectable pharmacy screen to one fragment action, picked
 * by the index fixed at construction: zooming the fragment's map, or attaching the fragment's
 * permission helper to its location view model.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map

import android.view.View
import ru.jalsania.stolichki.common.map.dgisMapModel.zoomIn
import ru.jalsania.stolichki.common.map.dgisMapModel.zoomOut

class PharmaciesSelectableMapClickListener(
    val fragment: PharmaciesSelectableMapV2Fragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0 zooms in, 1 zooms out, any other index asks for the location
        when (index) {
            // The ?. call means a click does nothing while the fragment has no map.
            0 -> fragment.map?.zoomIn()
            1 -> fragment.map?.zoomOut()
            else -> fragment.locationViewModel.attachPermissionHelper(fragment.permissionHelper)
        }
    }
}
