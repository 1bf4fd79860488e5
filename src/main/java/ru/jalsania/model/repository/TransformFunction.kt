/*
 * An RxJava Function that picks one mapper by a numeric kind at construction and applies it
 * unchecked to each value. The input must therefore match that mapper's parameter type, or a
 * ClassCastException follows.
 */
package ru.jalsania.model.repository

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

internal class TransformFunction(private val kind: Int) : Function<Any, Any> {

    override fun apply(t: Any): Any {

        @Suppress("UNCHECKED_CAST")
        return (mapper as Function1<Any, Any>).invoke(t)
    }

    /**
     * Kinds 0 to 7 each select a mapper. Any other kind falls back to CardsMapper, just like 0.
     */
    private val mapper: Function1<*, *> = when (kind) {

        0 -> CardsMapper

        1 -> OrdersMapper

        2 -> OrderPharmaciesMapper

        3 -> PharmaciesMapper

        4 -> PromotionMapper

        5 -> PromotionListMapper

        6 -> BannersMapper

        7 -> RequireAuthorized

        else -> CardsMapper
    }

}
