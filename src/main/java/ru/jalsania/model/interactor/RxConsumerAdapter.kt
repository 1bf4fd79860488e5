/*
 * Wraps a one-argument function as an RxJava Consumer, which discards the result, or as a
 * Function, whose apply casts the result by kind: 0 and 1 to SingleSource, any other kind to
 * MaybeSource.
 */
package ru.jalsania.model.interactor

import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class RxConsumerAdapter(
    @JvmField val kind: Int,
    @JvmField val function: (Any) -> Any?
) : Function<Any, Any?>, Consumer<Any> {
    override fun accept(t: Any) {
        function.invoke(t)
    }

    override fun apply(t: Any): Any? {
        return when (kind) {
            0 -> function.invoke(t) as SingleSource<*>?
            1 -> function.invoke(t) as SingleSource<*>?
            else -> function.invoke(t) as MaybeSource<*>?
        }
    }

}
