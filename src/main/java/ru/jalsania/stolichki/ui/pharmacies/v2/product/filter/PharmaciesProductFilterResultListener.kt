/*
 * Receives fragment results for the pharmacy product filter screen and writes a city chosen on the
 * city selection screen into the filter view model's state.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen

class PharmaciesProductFilterResultListener(private val fragment: PharmaciesProductFilterFragment) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val model = fragment.viewModel
        // Results with any other request key are ignored.
        when (requestKey) {
            "pharmacies_cart_filter_select_city_result" -> {
                val result = CitySelectableScreen.resultFromBundle(bundle)
                model.state.city.value = result.city
                // Runs after the city is stored, so the apply state is worked out from the new
                // city.
                model.updateApplyState()
            }
        }
    }
}
