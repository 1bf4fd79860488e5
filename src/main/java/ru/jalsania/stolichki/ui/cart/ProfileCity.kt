/*
 * Returns the given user's city; unlike its neighbors, not a CartViewModel extension.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.profile.model.UserVO

internal fun profileCity(user: UserVO) =
    user.city
