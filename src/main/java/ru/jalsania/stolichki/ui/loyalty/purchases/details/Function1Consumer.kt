/*
 * Adapts a Kotlin function to an RxJava Consumer; by default it prints any Throwable's stack trace
 * and ignores other values.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details

import io.reactivex.functions.Consumer

class Function1Consumer(
    private val i: Int = 0,
    private val function: (kotlin.Any?) -> Unit = { (it as? Throwable)?.printStackTrace() }
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
