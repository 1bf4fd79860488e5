/*
 * Models the detection outcome as either a found CityVO or a single Error value.
 */
package ru.jalsania.stolichki.ui.city.detect_user_city

import ru.jalsania.model.domain.pharmacy.vo.CityVO

sealed interface UserCity {
    data class Success(val city: CityVO) : UserCity
    object Error : UserCity
}
