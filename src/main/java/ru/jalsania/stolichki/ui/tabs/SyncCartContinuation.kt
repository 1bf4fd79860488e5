/*
 * Holds the resume state for syncCart. Each resume stores the incoming result, flags label and
 * calls syncCart again with this object.
 */
package ru.jalsania.stolichki.ui.tabs

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SyncCartContinuation(
    private val viewModel: MainTabsViewModel,
    completion: Continuation<Unit>?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // OR keeps the lower bits and sets the sign bit, so label 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.syncCart(this)
    }

}
