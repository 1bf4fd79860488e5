/*
 * Error handler that swallows any Throwable and substitutes a Single emitting an empty order list.
 */
package ru.jalsania.stolichki.domain.order.datasource

import io.reactivex.Single
import ru.jalsania.model.domain.order.vo.OrderVO

internal class GetItemsErrorFallback : (Throwable) -> Single<List<OrderVO>> {

    override fun invoke(error: Throwable): Single<List<OrderVO>> {
       return Single.just(emptyList())
    }
}
