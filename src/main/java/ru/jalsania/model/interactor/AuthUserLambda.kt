/*
 * Wraps AuthUserMapper.mapUserItem as a one-argument function, so a UserItem can be mapped
 * wherever a Function1 is expected.
 */
package ru.jalsania.model.interactor

import kotlin.jvm.internal.Lambda
import ru.jalsania.model.domain.auth.mapper.AuthUserMapper
import ru.jalsania.model.domain.user.item.UserItem

private class AuthUserLambda : Lambda<Any?>(0), Function1<UserItem, Any?> {
    override fun invoke(item: UserItem): Any? {
        return AuthUserMapper.mapUserItem(item)
    }
}
