/*
 * Wraps AuthUserMapper.mapUserWithCityItem as a one-argument function that maps a
 * UserWithCityItem.
 */
package ru.jalsania.model.interactor

import kotlin.jvm.internal.Lambda
import ru.jalsania.model.domain.auth.mapper.AuthUserMapper
import ru.jalsania.model.domain.user.item.UserWithCityItem

private class AuthUserWithCityLambda(arity: Int) : Lambda<Any?>(arity), Function1<UserWithCityItem, Any?> {
    override fun invoke(p1: UserWithCityItem): Any? {
        return AuthUserMapper.mapUserWithCityItem(p1)
    }

    companion object {
        /**
         * One shared instance with arity 1; the class has no fields, so a single object can be
         * reused for every call.
         */
        @JvmField
        val instance: AuthUserWithCityLambda = AuthUserWithCityLambda(1)
    }
}
