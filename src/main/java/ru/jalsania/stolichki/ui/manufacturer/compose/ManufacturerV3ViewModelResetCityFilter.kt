package ru.jalsania.stolichki.ui.manufacturer.compose

import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover

// Uses the user's city when logged in, otherwise (or on failure) the city with id 1.
internal suspend fun ManufacturerV3ViewModel.resetCityFilter() {
    val isLogin = authInteractor.checkLoggedIn()
    val cityResult = isLogin
        .flatMap { loggedIn ->
            if (!loggedIn) {
                cityInteractor.getCity(1L)
            } else {
                authInteractor.getUser().map { it.city }
            }
        }
        .recover { cityInteractor.getCity(1L) }
    // The empty lambda means nothing extra runs if the fallback also fails.
    handleResultWithError(cityResult, { productFilterInteractor.applyCity(it) }, {})
}
