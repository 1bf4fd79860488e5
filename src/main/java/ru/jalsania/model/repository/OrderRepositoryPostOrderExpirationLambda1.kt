/*
 * Casts its argument to OrderExpirationDateResponse and returns its expirationDate field; any
 * other argument, null included, makes the cast throw.
 */
package ru.jalsania.model.repository

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ru.jalsania.model.data.network.response.order.OrderExpirationDateResponse

internal class OrderRepositoryPostOrderExpirationLambda : Lambda<Any?>(0),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as OrderExpirationDateResponse).expirationDate
    }
}
