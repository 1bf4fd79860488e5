/*
 * Suspension state for AuthInteractor.logoutSuspend. On resumption invokeSuspend saves the result,
 * marks the label and calls logoutSuspend with this object, so it carries on from the step stored
 * in the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.jalsania.model.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class LogoutContinuation : ContinuationImpl {
    /**
     * Step inside logoutSuspend; 0 for a fresh call.
     */
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    val interactor: AuthInteractor

    var savedInteractor: AuthInteractor? = null

    constructor(interactor: AuthInteractor, completion: ContinuationImpl?) : super(completion) {
        this.interactor = interactor
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // Returns the function's value or COROUTINE_SUSPENDED unchanged.
        return interactor.logoutSuspend(this)
    }
}
