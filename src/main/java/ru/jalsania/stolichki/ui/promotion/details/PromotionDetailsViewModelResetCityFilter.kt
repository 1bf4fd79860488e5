package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover

/**
 * Guests get city 1. Any failure, including loading the profile, also falls back to city 1. If
 * that fails too, the filter is left unchanged.
 */
suspend fun PromotionDetailsViewModel.resetCityFilter() {
    authInteractor.isAuthorized()
        .flatMap { isAuthorized ->
            if (!isAuthorized) {
                cityInteractor.getCityById(1)
            } else {
                authInteractor.getProfile()
                    .map { profile ->
                        profile.city
                    }
            }
        }
        .recover {
            cityInteractor.getCityById(1)
        }
        .handleResultWithError(
            onSuccess = { city -> cityFilter.set(city) },
            onError = {
                /* errors are ignored */
            }
        )
}
