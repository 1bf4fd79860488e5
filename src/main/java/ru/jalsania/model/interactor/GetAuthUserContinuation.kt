/*
 * Suspension state for AuthInteractor.getAuthUserSuspend. Resuming stores the result, flags the
 * label and calls getAuthUserSuspend again with this object so it continues where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.jalsania.model.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class GetAuthUserContinuation : ContinuationImpl {
    var label: Int = 0
    /**
     * Last value or failure handed in by invokeSuspend; read by getAuthUserSuspend after it
     * resumes.
     */
    var result: Result<Any?> = Result.success(null)

    val interactor: AuthInteractor

    constructor(interactor: AuthInteractor, completion: ContinuationImpl?) : super(completion) {
        this.interactor = interactor
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // Hands back the function's value or COROUTINE_SUSPENDED unchanged.
        return interactor.getAuthUserSuspend(this)
    }
}
