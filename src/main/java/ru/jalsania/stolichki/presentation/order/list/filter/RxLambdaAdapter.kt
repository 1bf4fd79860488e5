/*
 * Wraps a Kotlin lambda so one object can serve as an RxJava Function, Consumer or Predicate,
 * letting a single class supply the flatMap, filter and subscribe callbacks. The Kind picks a
 * default lambda when none is given and labels the role. Which interface method runs depends only
 * on where RxJava receives the object.
 */
package ru.jalsania.stolichki.presentation.order.list.filter

import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class RxLambdaAdapter<T : Any>(private val kind: Kind?, private val function: kotlin.Function1<T, Any?>) : Function<T, Any?>, Consumer<T>, Predicate<T> {

    enum class Kind {
        FLAT_MAP, SELECTED_PHARMACY_ERROR, PHARMACIES_ERROR, FILTER, DO_ON_NEXT, DO_ON_SUCCESS
    }

    /**
     * Both error kinds log the Throwable with their own message, while every other kind, including
     * null, wraps an Iterable in Observable.fromIterable.
     */
    constructor(kind: Kind?) : this(kind, when (kind) {
        Kind.SELECTED_PHARMACY_ERROR -> {
            {
                Logger.e(
                    it as Throwable, "Error get pharmacy"
                )
            }
        }
        Kind.PHARMACIES_ERROR -> {
            {
                Logger.e(
                    it as Throwable, "Error get pharmacies"
                )
            }
        }
        else -> {
            { Observable.fromIterable(it as Iterable<*>) }
        }
    })

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): Any? {
        // The lambda must return an ObservableSource, or this cast throws.
        return function(value) as ObservableSource<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: T) {
        // Every branch simply invokes the lambda and discards its result.
        when (kind) {
            Kind.SELECTED_PHARMACY_ERROR -> function(value)
            Kind.PHARMACIES_ERROR -> function(value)
            Kind.DO_ON_NEXT -> function(value)
            else -> function(value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(value: T): Boolean {
        // The lambda must return a Boolean, or this cast throws.
        return function(value) as Boolean
    }
}
