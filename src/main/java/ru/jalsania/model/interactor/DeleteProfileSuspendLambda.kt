/*
 * Callable that ignores its Unit argument and returns the RequestResult of the interactor's
 * logoutSuspend.
 */
package ru.jalsania.model.interactor

import ru.jalsania.core.coroutines.RequestResult

private class DeleteProfileSuspendLambda(val interactor: AuthInteractor) {
    suspend operator fun invoke(unit: Unit): RequestResult<Unit> {
        return interactor.logoutSuspend()
    }
}
