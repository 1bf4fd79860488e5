/*
 * Suspension state for AuthInteractor.sendFCMtokenSuspend, with a field for the token string kept
 * between steps. When resumed, invokeSuspend stores the result, marks the label and calls
 * sendFCMtokenSuspend with this object, which supplies the step and the saved token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.jalsania.model.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class SendFcmTokenContinuation : ContinuationImpl {
    val interactor: AuthInteractor
    /**
     * Token held across a suspension point; null until the suspend function stores it.
     */
    var token: String? = null
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)

    var savedInteractor: AuthInteractor? = null

    constructor(interactor: AuthInteractor, completion: ContinuationImpl?) : super(completion) {
        this.interactor = interactor
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // Returns the function's value or COROUTINE_SUSPENDED unchanged.
        return interactor.sendFCMtokenSuspend(null, this)
    }
}
