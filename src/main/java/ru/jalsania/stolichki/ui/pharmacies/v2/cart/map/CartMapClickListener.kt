/*
 * Sends clicks on the PharmaciesCartDGisMapV2Fragment screen to the map or the view model, using a
 * type code fixed at construction. The codes do not match CartMapActionClickListener: here 2
 * toggles the first filter and 3 toggles the second. Any code not listed leaves through the
 * router.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.view.View
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.common.map.dgisMapModel.zoomIn
import ru.jalsania.stolichki.common.map.dgisMapModel.zoomOut

class CartMapClickListener(
    val fragment: PharmaciesCartDGisMapV2Fragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // Zooming does nothing while the fragment's map is null.
            5 -> fragment.map?.zoomOut()
            4 -> fragment.map?.zoomIn()
            3 -> fragment.cartMapViewModel.toggleSecondFilter()
            2 -> fragment.cartMapViewModel.toggleFirstFilter()
            1 -> fragment.cartMapViewModel.openPharmacyList()
            0 -> fragment.cartMapViewModel.run { launch { openFilters() } }
            6 -> fragment.locationViewModel.attachPermissionHelper(fragment.permissionHelper)
            else -> fragment.cartMapViewModel.mainTabsRouter.exit()
        }
    }
}
