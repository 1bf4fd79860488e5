/*
 * Sets the current city to the saved filter city, or to the default Moscow city when none is
 * available.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal suspend fun SearchProductResultViewModel.initCity() {
    currentCity =
        productFilterInteractor.getFilterCitySuspend().getOrDefault(CityVO.Default.createMoscow())
}
