package ru.jalsania.model.interactor

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.domain.profile.model.UserProfileModel

/**
 * Suspends until the profile stream emits: the first model becomes Success, and a stream error
 * cancels the wait and comes back as Error. Cancelling the caller disposes the subscription, which
 * ends a request still in flight.
 */
suspend fun UserProfileInteractor.getUserProfileModelFromCache(): RequestResult<UserProfileModel> =
    try {
        RequestResult.Success(
            suspendCancellableCoroutine<UserProfileModel> { continuation ->
                observeUserProfile().doOnSubscribe { continuation.invokeOnCancellation { _ -> it.dispose() } }.subscribe(
                    { model -> continuation.resume(model) },
                    { error -> continuation.cancel(error) }
                )
            }
        )
    } catch (t: Throwable) {
        RequestResult.Error(t)
    }
