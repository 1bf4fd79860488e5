/*
 * A single shared object that casts its argument to OrderResponse and returns its orders; any
 * other argument makes the cast throw.
 */
package ru.jalsania.model.repository

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ru.jalsania.model.data.network.response.order.OrderResponse

internal object OrderRepositoryGetOrdersLambda1 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as OrderResponse).orders
    }
}
