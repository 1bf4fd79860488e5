/*
 * Sets the product filter's default city: guests get the city looked up by id 1, and signed-in
 * users get their profile city through CityMapper.
 */
package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.map
import ru.jalsania.core.coroutines.recover
import ru.jalsania.model.domain.pharmacy.mapper.CityMapper

internal suspend fun PromotionDetailsViewModel.resetCityFilter() {
    authInteractor.isAuthorized()
        .flatMap { isAuthorized ->
            if (!isAuthorized) {
                cityInteractor.getCityByIdSuspend(1)
            } else {
                authInteractor.getUser()
                    .map { profile ->
                        CityMapper.mapCity(profile.city)
                    }
            }
        }
        .recover {
            // A failure in the auth check or the profile fetch falls back to the guest lookup; if
            // that also fails, the default city stays unset.
            cityInteractor.getCityByIdSuspend(1)
        }
        .handleResultWithError(
            onSuccess = { city -> productFilterInteractor.setDefaultCity(city) },
            onError = {
                /* errors are ignored */
            }
        )
}
