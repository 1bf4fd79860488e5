/*
 * A function that reads a user entity's points as a Number, which may be null.
 */
package ru.jalsania.model.repository

import kotlin.jvm.functions.Function1

import ru.jalsania.model.data.local.db.entity.UserEntity

internal class UserLoyaltyPoints : Function1<UserEntity, Number?> {

    override fun invoke(userEntity: UserEntity): Number? {
        return userEntity.points
    }

}
