/*
 * Changes an authorized user's city: it loads the profile, writes the city in, saves it, and then
 * passes the city to the pharmacy and product filters. The refreshing flag is cleared on either
 * outcome.
 */
package ru.jalsania.stolichki.presentation.profile_navigation

import kotlinx.coroutines.launch
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.pharmacy.vo.CityVO

fun ProfileListViewModel.setProfileCity(cityVO: CityVO) {
    launch {
        val isAuthorized = authInteractor.isAuthorized().getOrDefault(false)
        if (!isAuthorized) {
            // Guests get no change and no refreshing indicator.
            return@launch
        }

        state.isRefreshing.set(true)

        userProfileInteractor.getUserProfileModelSuspend().map { userProfileModel ->
            userProfileModel.apply {
                cityId = cityVO.cityId
                cityName = cityVO.cityName
            }
            // A failed update becomes null, so the filters keep their previous city.
            userProfileInteractor.updateUserProfileSuspend(userProfileModel).getOrDefault(null)
                ?.apply {
                    pharmacyFilterInteractor.setCity(cityVO)
                    productFilterInteractor.setDefaultCity(cityVO)
                }
        }.handleResult({
            state.isRefreshing.set(false)
            // This runs only on the success path.
            showUserInfoIfNeed(false)
        }, {
            state.isRefreshing.set(false)
        })
    }
}
