/*
 * Fallback for a failed city reset, which returns the city loaded for id 1 whatever the error.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal suspend fun SearchProductResultViewModel.resetCityFilterOnError(it: Throwable): RequestResult<CityVO> {
    return cityInteractor.loadCity(1L)
}
