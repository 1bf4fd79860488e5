/*
 * Gives access to the signed-in user stored in the local database through the user DAO. It offers
 * three styles: coroutine suspend calls, RxJava Singles, and a Flow that re-emits on change.
 * Authorization is judged by the DAO's isAuthorized queries, and the require variants turn a false
 * answer into UserNotAuthorizedException. The repository keeps no user state of its own beyond the
 * database.
 */
package ru.jalsania.model.repository

import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import ru.jalsania.core.domain.exception.UserNotAuthorizedException
import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.UserEntity

@Singleton
class UserRepository internal constructor(val database: StolichkiDatabase) {

    private val defaultEvent = BehaviorSubject.create<Boolean>()
    private val mutableAuthEvents = MutableSharedFlow<Boolean>()
    /**
     * A read-only view of the shared flow. A MutableSharedFlow with default settings has no
     * replay, so collectors see only events emitted after they subscribe.
     */
    val authEvents: SharedFlow<Boolean> = mutableAuthEvents

    /**
     * The stored signed-in user (null when none), emitted again on each change of it.
     */
    val userFlow: Flow<UserEntity?> = database.getUserDao().getAuthUserFlow()

    /**
     * If no user is stored, the !! throws NullPointerException, so call this only once
     * authorization is known.
     */
    suspend fun getAuthUser(): UserEntity = database.getUserDao().getAuthUserSuspend()!!

    suspend fun getAuthUserWithCity() = database.getUserDao().getAuthUserWithCitySuspend()

    /**
     * Removes the signed-in user, so the app counts as signed out.
     */
    fun logout() = database.getUserDao().removeAuthUser()

    fun insertUser(user: UserEntity): Long {

        return database.getUserDao().insert(user)
    }

    suspend fun isAuthorizedSuspend(): Boolean {

        return database.getUserDao().isAuthorizedSuspend()
    }

    /**
     * This runs the same DAO query as isAuthorizedSuspend, but a false result throws, so it can
     * only ever return true.
     */
    suspend fun requireAuthorizedSuspend(): Boolean {
        val isAuthorized = database.getUserDao().isAuthorizedSuspend()

        if (!isAuthorized) throw UserNotAuthorizedException("user does not authorize")

        return isAuthorized
    }

    fun isAuthorized(): Single<Boolean> {

        return database.getUserDao().isAuthorized()
    }

    /**
     * The Rx counterpart of requireAuthorizedSuspend. An exception thrown inside flatMap reaches
     * subscribers as onError instead of escaping this call.
     */
    fun requireAuth(): Single<Boolean> {

        return isAuthorized()
            .flatMap { isAuthorized ->
                if (!isAuthorized) throw UserNotAuthorizedException("user does not authorize")
                Single.just(true)
            }
    }

}
