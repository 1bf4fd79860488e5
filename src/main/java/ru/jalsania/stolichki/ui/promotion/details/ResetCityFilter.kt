/*
 * Reads the city stored on a user, or null when none is set.
 */
package ru.jalsania.stolichki.ui.promotion.details

import ru.jalsania.model.domain.pharmacy.vo.CityVO
import ru.jalsania.model.domain.profile.model.UserVO

@Suppress("unused")
internal fun cityOf(user: UserVO): CityVO? = user.city
