/*
 * Maps user items to the profile's UserVO, in a plain variant and a variant that also carries the
 * city.
 */
package ru.jalsania.model.domain.auth.mapper

import ru.jalsania.model.domain.pharmacy.mapper.CityMapper
import ru.jalsania.model.domain.profile.model.UserVO
import ru.jalsania.model.domain.user.item.UserItem
import ru.jalsania.model.domain.user.item.UserWithCityItem

object AuthUserMapper {

    fun mapUserItem(item: UserItem): UserVO {
        // Inside run, the unqualified names on the right read item's properties.
        return item.run {
            // userCity is not passed, so it takes UserVO's default.
            UserVO(
                userId = userId,
                userName = userName,
                userPhone = userPhone,
                isAuth = userIsAuth,
                userPoints = userPoints,
                userCityId = userCityId
            )
        }
    }

    fun mapUserWithCityItem(item: UserWithCityItem): UserVO {
        return item.run {
            UserVO(
                userId = userId,
                userName = userName,
                userPhone = userPhone,
                isAuth = userIsAuth,
                userPoints = userPoints,
                userCityId = userCityId,
                userCity = CityMapper.mapCity(cityItem)
            )
        }
    }
}
