/*
 * Chooses a city and applies it as the product filter's city.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover
import ru.jalsania.model.domain.pharmacy.mapper.CityMapper

// Uses the user's city when logged in, otherwise (or on failure) the city with id 1.
internal suspend fun ManufacturerV3ViewModel.resetCityFilter() {
    val isLogin = authInteractor.isAuthorized()
    val cityResult = isLogin
        .flatMap { loggedIn ->
            if (!loggedIn) {
                cityInteractor.getCityByIdSuspend(1L)
            } else {
                authInteractor.getUser().map { CityMapper.mapCity(it.city) }
            }
        }
        .recover { cityInteractor.getCityByIdSuspend(1L) }
    // The error callback is empty, so a failed fallback lookup adds no handling here and no city
    // is applied.
    handleResultWithError(cityResult, { productFilterInteractor.applyCity(it) }, {})
}
