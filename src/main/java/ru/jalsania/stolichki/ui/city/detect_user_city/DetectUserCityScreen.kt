/*
 * Holds the parcelable launch arguments for the city-detection screen; coordinates default to 0.0
 * and the city to null when omitted.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.pharmacy.vo.CityVO

object DetectUserCityScreen {
    @Parcelize
    data class Params(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val city: CityVO? = null
    ) : Parcelable


}
