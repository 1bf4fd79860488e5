/*
 * A stateless function that turns an authorization flag into a Single of true.
 */
package ru.jalsania.model.repository

import io.reactivex.Single

import kotlin.jvm.functions.Function1

import ru.jalsania.core.domain.exception.UserNotAuthorizedException

internal object RequireAuthorized : Function1<Boolean, Single<Boolean>> {

    override fun invoke(isAuthorized: Boolean): Single<Boolean> {

        // The exception is thrown by invoke itself rather than returned as a failed Single.
        if (!isAuthorized) throw UserNotAuthorizedException("user does not authorize")
        return Single.just(true)
    }

}
