/*
 * Turns one-off events from the cart map view model into screen actions. Navigation events hide
 * the keyboard and open a screen through cartViewBuilder with a Params bundle. The bundle's result
 * key matches a listener registered in the fragment's onCreate, so the chosen city or filters come
 * back there. Hint events drive the fragment's selection and hint methods, and a favourite revert
 * resets the hint's star icon.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.os.Bundle

import kotlinx.coroutines.flow.FlowCollector

import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.common.location.LocationViewModel
import ru.jalsania.stolichki.utils.AndroidUtils

class CartMapEventCollector(
    private val fragment: PharmaciesCartMapV2Fragment
) : FlowCollector<PharmaciesCartMapEvent> {

    override suspend fun emit(value: PharmaciesCartMapEvent) {
        when (value) {
            is PharmaciesCartMapEvent.OpenCity -> {
                AndroidUtils.hideSoftKeyboard(fragment.activity)

                with(fragment) {
                    // The key passed here is the one onCreate registered with
                    // CartMapFragmentListener(this, 2), so the picked city returns to that
                    // listener. The second Params argument is an empty string.
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "city_selectable_arg_params",
                        CitySelectableScreen.Params(
                            PharmaciesCartMapV2Fragment.PHARMACIES_CART_MAP_CITY_SELECTABLE_FRAGMENT_RESULT_KEY,
                            ""
                        )
                    )
                    cartViewBuilder.showWithArgs(requireActivity(), "city_selectable_screen", bundle)
                }
            }
            is PharmaciesCartMapEvent.HidePharmacyHint -> {
                // deselectPharmacy hides the hint only when something is selected. The second call
                // makes the hint slide away even when nothing was.
                fragment.apply {
                    deselectPharmacy()
                    hidePharmacyHint()
                }
            }
            is PharmaciesCartMapEvent.ShowPharmacyHint -> {
                // showPharmacyHint reads selectedItem, so with no selection it makes the hint
                // invisible instead of showing it.
                fragment.apply {
                    clusterRenderer.getMarker(selectedItem)

                    showPharmacyHint()
                }
            }
            is PharmaciesCartMapEvent.OpenFilters -> {
                AndroidUtils.hideSoftKeyboard(fragment.activity)

                with(fragment) {
                    // The filter result key matches the listener onCreate registered with
                    // CartMapFragmentListener(this, 0).
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "pharmacies_cart_filter_arg_params",
                        PharmaciesCartFilterScreen.Params(
                            PharmaciesCartMapV2Fragment.PHARMACIES_CART_MAP_FILTER_FRAGMENT_RESULT_KEY
                        )
                    )
                    cartViewBuilder.showWithArgs(requireActivity(), "pharmacies_cart_filter_screen", bundle)
                }
            }
            is PharmaciesCartMapEvent.RevertPharmacyFavorite -> {
                fragment.apply {
                    // Sets the star purely from value.favorite, whatever the icon currently shows.
                    vb.llPharmacyLayout.ivMakeFavorite.setImageResource(
                        if (value.favorite) {
                            R.drawable.choosen_true
                        } else {
                            R.drawable.choosen_false
                        }
                    )
                }
            }
            is PharmaciesCartMapEvent.MoveToLocationWithZoom -> Unit
            PharmaciesCartMapEvent.ShowPharmacyMarkers -> Unit
            is PharmaciesCartMapEvent.RequestPermissionAfterExplanation -> {
                // permissionHelper may be null, in which case no request is made.
                fragment.locationViewModel.permissionHelper
                    ?.requestPermissions(LocationViewModel.LOCATION_PERMISSIONS)
            }
            else -> Unit
        }
    }
}
