/*
 * Suspension state for AuthInteractor.getRequestSuspend, including a slot for an
 * EmailCodeRequestMapper held between steps. On resumption invokeSuspend saves the result, marks
 * the label and calls getRequestSuspend with this object, so everything needed to continue is
 * taken from these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.jalsania.model.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.jalsania.model.domain.email.mapper.EmailCodeRequestMapper

private class GetRequestContinuation : ContinuationImpl {
    val interactor: AuthInteractor
    /**
     * Mapper held across a suspension point; null until the suspend function stores one.
     */
    var mapper: EmailCodeRequestMapper? = null
    var label: Int = 0
    /**
     * Value or failure delivered by the last resumption.
     */
    var result: Result<Any?> = Result.success(null)

    constructor(interactor: AuthInteractor, completion: ContinuationImpl?) : super(completion) {
        this.interactor = interactor
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return interactor.getRequestSuspend(null, this)
    }
}
