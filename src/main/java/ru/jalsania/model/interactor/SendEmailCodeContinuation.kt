/*
 * Suspension state for AuthInteractor.sendEmailCodeSuspend, with a slot for an EmailCodeMapper
 * kept between steps. On resumption invokeSuspend saves the result, marks the label and calls
 * sendEmailCodeSuspend with this object, so the function takes what it needs to continue from
 * these fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.jalsania.model.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.jalsania.model.domain.email.mapper.EmailCodeMapper

private class SendEmailCodeContinuation : ContinuationImpl {
    val interactor: AuthInteractor
    /**
     * Mapper kept across a suspension point; null until the suspend function stores one.
     */
    var mapper: EmailCodeMapper? = null
    var label: Int = 0
    /**
     * Value or failure from the last resumption.
     */
    var result: Result<Any?> = Result.success(null)

    constructor(interactor: AuthInteractor, completion: ContinuationImpl?) : super(completion) {
        this.interactor = interactor
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return interactor.sendEmailCodeSuspend(null, this)
    }
}
