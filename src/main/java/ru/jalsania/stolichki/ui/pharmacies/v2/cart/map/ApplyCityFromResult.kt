/*
 * Reads the city chosen on the city selection screen from a result bundle and applies it to both
 * the pharmacy and product filters.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.os.Bundle

import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen

internal fun applyCityFromResult(bundle: Bundle, viewModel: PharmaciesCartMapViewModel) {
    // A result without a city leaves both filters unchanged.
    CitySelectableScreen.resultFromBundle(bundle).city?.also { city ->
        viewModel.pharmacyFilterInteractor.setCity(city)
        viewModel.productFilterInteractor.applyCity(city)
    }
}
