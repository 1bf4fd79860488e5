/*
 * Holds a label and result like the other continuations, but has no interactor and no completion
 * to call back, so resuming it records the result and marks the label without re-entering any
 * suspend function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.jalsania.model.interactor

import kotlin.coroutines.jvm.internal.ContinuationImpl

private class GetUpdateVersionContinuation : ContinuationImpl {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    /**
     * Passing null as completion means no continuation is chained after this one.
     */
    constructor() : super(null)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Resuming this continuation always fails.
        throw NullPointerException()
    }
}
