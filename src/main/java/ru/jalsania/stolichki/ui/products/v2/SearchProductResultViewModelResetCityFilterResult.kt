/*
 * Picks the city a filter reset returns to, depending on login state.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.vo.CityVO

internal suspend fun SearchProductResultViewModel.resetCityFilterResult(is_logged: Boolean): RequestResult<CityVO> {
    // Guests get the city loaded for id 1.
    return if (!is_logged) {
        cityInteractor.loadCity(1L)
    } else {
        // Logged-in users get the city from their loaded profile, and a failed user load passes
        // through map as a failure.
        authInteractor.loadUser().map { user ->
            user.city
        }
    }

}
