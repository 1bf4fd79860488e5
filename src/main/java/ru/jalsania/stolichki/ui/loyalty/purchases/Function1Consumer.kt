/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, so accept passes each value, null
 * included, to the handler chosen at construction.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases

import io.reactivex.functions.Consumer

class Function1Consumer : Consumer<Any?> {

    private val kind: Int
    private val handler: Function1<Any?, Unit>

    /**
     * Without an argument, the handler falls back to PurchasesTabViewModel.defaultHandler.
     */
    constructor() {
        kind = 0
        handler = PurchasesTabViewModel.defaultHandler
    }

    constructor(handler: Function1<Any?, Unit>) {
        kind = 1
        this.handler = handler
    }

    override fun accept(t: Any?) {
        when (kind) {
            0 -> handler.invoke(t)
            else -> handler.invoke(t)
        }
    }

}
