/*
 * Sets currentCity from the filter interactor's city, using the default Moscow city when that
 * lookup yields no result.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.CityVO

suspend fun CatalogViewModel.initCity() {
    currentCity = productFilterInteractor
        .getFilterCitySuspend()
        .getOrDefault(CityVO.Default.createMoscow())
}
