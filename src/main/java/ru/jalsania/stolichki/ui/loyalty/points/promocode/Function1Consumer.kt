/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer by forwarding each value.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode

import io.reactivex.functions.Consumer

class Function1Consumer<T>(
    private val actionType: Int,
    private val function: (T) -> Unit
) : Consumer<T> {

    override fun accept(t: T) = function.invoke(t)
}
