/*
 * Casts its argument to OrderDetailsResponse and returns its orderDetails field; any other
 * argument, null included, makes the cast throw.
 */
package ru.jalsania.model.repository

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ru.jalsania.model.data.network.response.order.OrderDetailsResponse

internal class OrderRepositoryGetOrderDetailsLambda : Lambda<Any?>(0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as OrderDetailsResponse).orderDetails
    }
}
