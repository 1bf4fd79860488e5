/*
 * Suspension state for AuthInteractor.isAuthorizedSuspend. When resumed, invokeSuspend stores the
 * result, marks the label and re-enters isAuthorizedSuspend with this object so it can continue
 * from the recorded step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.jalsania.model.interactor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class IsAuthorizedContinuation : ContinuationImpl {
    val interactor: AuthInteractor
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    /**
     * Unlike the other continuations here, the completion may be any Continuation, not only a
     * ContinuationImpl.
     */
    constructor(interactor: AuthInteractor, completion: Continuation<Any?>?) : super(completion) {
        this.interactor = interactor
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // Returns the function's value or COROUTINE_SUSPENDED as received.
        return interactor.isAuthorizedSuspend(this)
    }
}
