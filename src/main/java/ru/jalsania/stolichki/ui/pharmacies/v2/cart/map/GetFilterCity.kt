/*
 * Reads the filter city from the pharmacy filter interactor and sends a FilterCityLocation event
 * with that city's latitude and longitude as a pair, latitude first. If there is no filter city,
 * it uses Moscow placed at the app's default coordinates.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.location.Location
import android.location.LocationManager
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.stolichki.constant.AppConstants

internal suspend fun PharmaciesCartMapViewModel.getFilterCity() {
    // The fallback city is built on every call, even when the interactor returns a stored city.
    pharmacyFilterInteractor.getFilterCitySuspend().getOrDefault(
        CityVO.Default.createMoscow().withLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().latitude
                this.longitude = AppConstants.DefaultData.LocationCity.getDefaultLocation().longitude
            }
        )
    ).also {
        val location = it.location
        sendEvent(
            PharmaciesCartMapEvent.FilterCityLocation(
                Pair(
                    location.latitude,
                    location.longitude
                )
            )
        )
    }
}
