/*
 * Receives the city picked on the city selection screen, stores it in the filter state, then
 * recomputes whether Apply is enabled.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen

class CityResultListener(private val fragment: PharmaciesSearchFilterFragment) :
    FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val model = fragment.viewModel
        // Results under any other request key are ignored and leave the state unchanged.
        if (requestKey == "pharmacies_cart_filter_select_city_result") {
            val selectableResult = CitySelectableScreen.resultFromBundle(result)
            val state = model.state
            state.city.value = selectableResult.city
            model.refreshApplyState()
        }
    }
}
