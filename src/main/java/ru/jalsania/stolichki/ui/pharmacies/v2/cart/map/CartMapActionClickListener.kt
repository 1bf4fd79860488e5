/*
 * Sends a click on the map fragment's controls to the fragment or its view model, using the fixed
 * type code given when the listener is built, so one class serves many buttons. Codes 0 to 7 each
 * pick an action, and any other code toggles the first filter.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import kotlinx.coroutines.launch
import android.view.View

class CartMapActionClickListener(
    val fragment: PharmaciesCartMapV2Fragment,
    val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            7 -> fragment.locationViewModel.attachPermissionHelper(fragment.permissionHelper)

            6 -> fragment.viewModel.mainTabsRouter.exit()

            // Codes 5 and 0 do nothing while no pharmacy is selected. Code 5 passes null as the
            // second argument of onMarkerClicked.
            5 -> fragment.selectedItem?.let {
                fragment.viewModel.onMarkerClicked(it, null)
            }

            4 -> with(fragment) {
                deselectPharmacy()
                hidePharmacyHint()
            }

            3 -> fragment.viewModel.openPharmacyList()

            2 -> fragment.viewModel.toggleSecondFilter()

            // openFilters and revertFavorite are launched as coroutines on the view model, so the
            // click returns before they finish.
            1 -> fragment.viewModel.run { launch { openFilters() } }

            0 -> fragment.selectedItem?.let { item ->
                fragment.viewModel.run { launch { revertFavorite(item) } }
            }
            else -> fragment.viewModel.toggleFirstFilter()
        }
    }
}
