/*
 * Receives the city picker's fragment result and stores the chosen city in the filter state, with
 * a flag that says whether it differs from the currently selected city.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen

class PharmaciesCartFilterResultListener(
    private val fragment: PharmaciesCartFilterFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        fragment.viewModel.apply {
            state.apply {
                when (requestKey) {
                    "pharmacies_cart_filter_select_city_result" -> {
                        val city = CitySelectableScreen.resultFromBundle(result).city
                        cityProperty.value = city
                        // For example, a picked id of 5 against a selectedCity cityId of 7 gives
                        // true. If both are null, the result is false.
                        cityChanged.value = city?.id != selectedCity?.cityId
                    }
                }
            }
        }
    }
}
