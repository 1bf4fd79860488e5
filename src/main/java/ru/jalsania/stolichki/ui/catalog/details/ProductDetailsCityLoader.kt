/*
 * Loads the city for the cart's filter city id, falls back to Moscow, then sets it as the title on
 * the UI thread.
 */
package ru.jalsania.stolichki.ui.catalog.details

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal suspend fun ProductDetailsInfoViewModel.loadCity() {
    val city = cityInteractor.getCityByIdSuspend(cartInteractor.getFilterCityIdSuspend()).getOrDefault(CityVO.Default.createMoscow())

    runOnUi {
        state.titleProperty.set(city)
    }
}
