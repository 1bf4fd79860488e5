/*
 * Adapts a Kotlin function to RxJava's Consumer by forwarding each accepted item to it.
 */
package ru.jalsania.stolichki.ui.loyalty.points

import io.reactivex.functions.Consumer

internal class Function1Consumer<T>(
    private val function: (T: Any?) -> Unit,
) : Consumer<T> {

    override fun accept(t: T) = function(t)

}
