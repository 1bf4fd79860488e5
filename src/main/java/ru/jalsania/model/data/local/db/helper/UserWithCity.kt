/*
 * Wraps one Room row that embeds a user and the user's city with region, and answers
 * UserWithCityItem by reading straight from those two objects.
 */
package ru.jalsania.model.data.local.db.helper

import androidx.room.Embedded

import kotlin.jvm.JvmField

import ru.jalsania.model.data.local.db.entity.UserEntity
import ru.jalsania.model.domain.city.item.CityItem
import ru.jalsania.model.domain.user.item.UserWithCityItem

class UserWithCity : UserWithCityItem {
    @Embedded
    @JvmField
    var userEntity: UserEntity

    @Embedded
    @JvmField
    var city: CityWithRegion

    /**
     * Starts both fields with empty instances so the non-null properties hold a value before Room
     * assigns the loaded ones.
     */
    constructor() {
        this.userEntity = UserEntity()
        this.city = CityWithRegion()
    }

    override val userId: Long
        get() = userEntity.userId

    override val userName: String
        get() = userEntity.userName

    override val userPhone: String
        get() = userEntity.userPhone

    override val userPoints: Float
        get() = userEntity.userPoints

    override val userIsAuth: Boolean
        get() = userEntity.isAuth

    override val userCityId: Int
        get() = city.id

    override val cityItem: CityItem
        get() = city
}
