/*
 * Private one-argument function object that accepts a UserEntity from the local database and
 * returns Any?.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.local.db.entity.UserEntity

private class CardInteractorCardUserProfileModel2 : Function1<UserEntity, Any?> {
    override fun invoke(userEntity: UserEntity): Any? {
        throw NullPointerException()
    }
}
