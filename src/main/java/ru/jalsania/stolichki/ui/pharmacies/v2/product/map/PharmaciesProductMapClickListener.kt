/*
 * Picks one of three map actions at click time from the code given at construction: 0 zooms the
 * fragment's map in, 1 zooms it out, and any other value attaches its permission helper.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map

import android.view.View
import ru.jalsania.stolichki.common.map.dgisMapModel.zoomIn
import ru.jalsania.stolichki.common.map.dgisMapModel.zoomOut

class PharmaciesProductMapClickListener(
    private val fragment: PharmaciesProductMapV2Fragment,
    private val someCode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (someCode) {
            0 -> with(fragment) { map?.zoomIn() }
            1 -> with(fragment) { map?.zoomOut() }
            else -> with(fragment) {
                // permissionHelper must be non-null by the time this runs, or the !! throws.
                locationViewModel.attachPermissionHelper(permissionHelper!!)
            }
        }
    }
}
