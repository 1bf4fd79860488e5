package ru.jalsania.model.interactor

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.jalsania.core.coroutines.RequestResult

/**
 * The Rx result or error resumes the coroutine; an error comes back as RequestResult.Error.
 */
suspend fun AuthInteractor.getIsAuthorized() = try {
    val isAuthorized = suspendCancellableCoroutine<Boolean> { cont ->
        userRepository
            .isAuthorized()
            .subscribe(
                { result -> cont.resume(result) },
                { error -> cont.resumeWithException(error) }
            )
    }
    RequestResult.Success(isAuthorized)
} catch (t: Throwable) {
    RequestResult.Error(t)
}
