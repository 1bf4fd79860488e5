/*
 * Suspend callable that turns a UserEntity read from the local database into a UserVO through
 * AuthUserMapper.mapUserEntity.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.local.db.entity.UserEntity
import ru.jalsania.model.domain.auth.mapper.AuthUserMapper
import ru.jalsania.model.domain.profile.model.UserVO

private class GetAuthUserSuspendLambda {
    suspend operator fun invoke(entity: UserEntity): UserVO {
        return AuthUserMapper.mapUserEntity(entity)
    }
}
