/*
 * Applies the given city to the product filters through the filter interactor.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal fun SearchProductResultViewModel.resetCityFilterApply(city: CityVO) {
    productFilterInteractor.setCity(city)
}
