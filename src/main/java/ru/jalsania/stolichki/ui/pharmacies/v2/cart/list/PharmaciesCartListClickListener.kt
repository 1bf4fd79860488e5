/*
 * Handles clicks on the cart pharmacy list screen by action code. The codes cover toggling the two
 * list filters, going back, switching to the map, and opening the filter screen. Icon codes share
 * their branch's behaviour with the matching text codes. Switching to the map first saves the map
 * as the chosen view, then navigates in a way that depends on how the list was first opened.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import android.view.View
import androidx.core.os.bundleOf
import ru.jalsania.model.repository.CartPharmacySelectedStateType
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.common.navigator.fragment.command.BackTo
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.map.PharmaciesCartMapScreen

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
            CLICK_MAP_ICON -> fragment.viewModel.apply {
                // The map state is saved before navigating and for every initialType, including
                // types that lead to no navigation.
                cartInteractor.saveSelectPharmacyState(CartPharmacySelectedStateType.Map())
                // When the flow started on the map, the router goes back to that map screen. When
                // it started on the list, a new map screen is pushed with the original initialType
                // in its params.
                when (params.initialType) {
                    is CartPharmacySelectedStateType.Map -> {
                        getRouter().executeCommand(BackTo("cart_pharmacy_map_fragment_screen"))
                    }
                    is CartPharmacySelectedStateType.List -> {
                        getRouter().forward(
                            "cart_pharmacy_map_fragment_screen",
                            TransitionData(
                                bundleOf(
                                    "pharmacies_cart_map_arg_params" to PharmaciesCartMapScreen.Params(
                                        params.initialType
                                    )
                                )
                            )
                        )
                    }
                    else -> {}
                }
            }
            CLICK_FILTER -> fragment.viewModel.apply {
                // Running jobs are cancelled before the filter screen opens, so a load already in
                // flight is stopped rather than left running underneath it.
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
