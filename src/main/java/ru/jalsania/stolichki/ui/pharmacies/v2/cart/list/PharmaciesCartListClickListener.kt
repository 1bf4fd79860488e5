package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import android.view.View
import androidx.core.os.bundleOf
import ru.jalsania.model.repository.CartPharmacySelectedStateType
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.command.BackTo
// waits for part 9: import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapScreen

/**
 * One instance per clickable view; clickAction selects the action, and the numbers must match the
 * callers that create it.
 */
class PharmaciesCartListClickListener(
    private val fragment: PharmaciesCartListV2Fragment,
    private val clickAction: Int
) : View.OnClickListener {

    companion object {

        private const val CLICK_ALL_PRODUCTS_FILTER = 0
        private const val CLICK_SPECIAL_FILTER = 1
        private const val CLICK_BACK = 2
        private const val CLICK_MAP_ICON = 3
        private const val CLICK_FILTER = 4
        private const val CLICK_ALL_PRODUCTS_FILTER_ICON = 5
        private const val CLICK_SPECIAL_FILTER_ICON = 6
    }

    override fun onClick(v: View) {
        when (clickAction) {
            CLICK_ALL_PRODUCTS_FILTER -> {
                fragment.viewModel.toggleAllProducts()
            }
            CLICK_SPECIAL_FILTER -> {
                fragment.viewModel.toggleSpecialFilter()
            }
            CLICK_BACK -> fragment.viewModel.getRouter().back()
            CLICK_SPECIAL_FILTER_ICON -> {
                fragment.viewModel.toggleSpecialFilter()
            }
            CLICK_ALL_PRODUCTS_FILTER_ICON -> {
                fragment.viewModel.toggleAllProducts()
            }
// waits for part 9:             CLICK_MAP_ICON -> fragment.viewModel.apply {
// waits for part 9:                 // Map mode is saved before any navigation. This also happens when initialType
// waits for part 9:                 // matches neither branch and nothing navigates.
// waits for part 9:                 cartInteractor.saveSelectPharmacyState(CartPharmacySelectedStateType.Map())
// waits for part 9:                 // A screen opened from the map returns to the existing map screen instead of
// waits for part 9:                 // stacking a new one. A screen opened from the list pushes the map with the same
// waits for part 9:                 // initialType.
// waits for part 9:                 when (params.initialType) {
// waits for part 9:                     is CartPharmacySelectedStateType.Map -> {
// waits for part 9:                         router.executeCommand(BackTo("cart_pharmacy_map_fragment_screen"))
// waits for part 9:                     }
// waits for part 9:                     is CartPharmacySelectedStateType.List -> {
// waits for part 9:                         router.forward(
// waits for part 9:                             "cart_pharmacy_map_fragment_screen",
// waits for part 9:                             TransitionData(
// waits for part 9:                                 bundleOf(
// waits for part 9:                                     "pharmacies_cart_map_arg_params" to PharmaciesCartMapScreen.Params(
// waits for part 9:                                         params.initialType
// waits for part 9:                                     )
// waits for part 9:                                 )
// waits for part 9:                             )
// waits for part 9:                         )
// waits for part 9:                     }
// waits for part 9:                     else -> {}
// waits for part 9:                 }
// waits for part 9:             }
            CLICK_FILTER -> fragment.viewModel.apply {
                // Running jobs are cancelled before the filters screen opens, so they cannot
                // update this state while it is shown.
                cancelJobs()
                postEvent(PharmaciesCartListEvent.OpenFilters)
            }
            else -> fragment.viewModel.apply {
                cancelJobs()
                postEvent(PharmaciesCartListEvent.OpenFilters)
            }
        }
    }
}
