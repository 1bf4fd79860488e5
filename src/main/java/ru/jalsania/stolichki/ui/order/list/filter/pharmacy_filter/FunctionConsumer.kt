/*
 * Adapts a Kotlin function to an RxJava Consumer so it can be passed to subscribe, as the fragment
 * does for item clicks and errors.
 */
package ru.jalsania.stolichki.ui.order.list.filter.pharmacy_filter

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T> : Consumer<T> {

    private val action: (t: T) -> Unit

    // Without an action every value is ignored.
    constructor() {
        this.action = { }
    }

    constructor(action: (t: T) -> Unit) {
        this.action = action
    }

    override fun accept(t: T) = this.action.invoke(t)

}
