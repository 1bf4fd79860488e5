/*
 * Bridges the Rx isAuthorized stream into a suspend call that returns RequestResult, rethrowing
 * cancellation instead of wrapping it as Error.
 */
package ru.jalsania.model.interactor

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.jalsania.core.coroutines.RequestResult

suspend fun AuthInteractor.getIsAuthorized() = try {
    val isAuthorized = suspendCancellableCoroutine<Boolean> { cont ->
        val disposable = userRepository
            .isAuthorized()
            .subscribe(
                { result -> cont.resume(result) },
                { error -> cont.resumeWithException(error) }
            )
        // Disposes the subscription if the coroutine is cancelled, so the Rx work does not keep
        // running.
        cont.invokeOnCancellation { disposable.dispose() }
    }
    RequestResult.Success(isAuthorized)
} catch (e: CancellationException) {
    throw e
} catch (t: Throwable) {
    RequestResult.Error(t)
}
