/*
 * Returns the city stored on the given user profile.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.profile.model.UserVO

class CityOfUser {
    suspend operator fun invoke(user: UserVO): CityVO = user.city
}
