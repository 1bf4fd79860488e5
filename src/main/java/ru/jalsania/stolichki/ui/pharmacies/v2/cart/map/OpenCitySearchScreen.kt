/*
 * Builds city selection parameters with a fragment result key, then sends the OpenCity event so
 * the view can open the city selection screen.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import androidx.core.os.bundleOf
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen

internal suspend fun PharmaciesCartMapViewModel.openCitySearchScreen() {
    val citySelectableScreenParams = CitySelectableScreen.Params(
        "pharmacies_cart_map_city_selectable_fragment_result",
        ""
    )

    bundleOf("city_selectable_arg_params" to citySelectableScreenParams)
    sendEvent(PharmaciesCartMapEvent.OpenCity())
}
