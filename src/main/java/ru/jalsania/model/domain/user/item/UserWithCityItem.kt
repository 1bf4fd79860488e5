/*
 * Extends UserItem with a city object that may be null.
 */
package ru.jalsania.model.domain.user.item

import ru.jalsania.model.domain.city.item.CityItem

interface UserWithCityItem: UserItem {

    val cityItem: CityItem?
}
