/*
 * Suspend callable that maps a UserWithCity database helper record into a UserVO with
 * AuthUserMapper.mapUserWithCity.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.data.local.db.helper.UserWithCity
import ru.jalsania.model.domain.auth.mapper.AuthUserMapper
import ru.jalsania.model.domain.profile.model.UserVO

private class GetAuthUserWithCitySuspendLambda {
    suspend operator fun invoke(userWithCity: UserWithCity): UserVO {
        return AuthUserMapper.mapUserWithCity(userWithCity)
    }
}
