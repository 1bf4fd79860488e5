/*
 * Applies the city picked on the city selection screen to the product and pharmacy filters, then
 * publishes the product filter's stored city name.
 */
package ru.jalsania.stolichki.ui.cart

import android.os.Bundle

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen

internal suspend fun CartViewModel.applyCityFromBundle(bundle: Bundle) {
    // If the bundle has no city, both filters fall back to Moscow.
    productFilterInteractor.applyCity(CitySelectableScreen.resultFromBundle(bundle).city ?: CityVO.Default.createMoscow())
    pharmacyFilterInteractor.setCity(CitySelectableScreen.resultFromBundle(bundle).city ?: CityVO.Default.createMoscow())
    state.errorMessage.value = productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow()).cityName
}
