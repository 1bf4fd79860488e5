/*
 * Forwards order queries to OrderApi, returns just the one field each call needs from its
 * response, and mirrors the latest active orders into the local database. The network methods keep
 * no state, and updateCachedOrders is the only method that touches the database.
 */
package ru.jalsania.model.repository

import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Singleton

import ru.jalsania.model.data.local.db.StolichkiDatabase
import ru.jalsania.model.data.local.db.entity.order.ActiveOrderEntity
import ru.jalsania.model.data.network.OrderApi
import ru.jalsania.model.data.network.request.order.OrderExpirationBody

/**
 * Репозиторий для заказов.
 *
 * @param orderApi Сервис для работы с запросами по заказам.
 * @param database База данных.
 */
@Singleton
class OrderRepository(
    val orderApi: OrderApi,
    val database: StolichkiDatabase
) {
    // Products of the current company orders; reset on logout.
    val totalProductForCompapnyCount = AtomicInteger(0)


    /**
     * isActive is sent as 1 or 0, and only the orders list of the response is returned.
     */
    suspend fun getOrdersSuspend(
        isActive: Boolean,
        limit: Int?,
        offset: Int?,
        id: Long?,
        status: Int?,
        sortBy: String?,
        date: String?
    ) = orderApi.getOrdersSuspend(
        if (isActive) 1 else 0,
        offset,
        limit,
        id,
        status,
        sortBy,
        date
    ).orders

    suspend fun getOrderDetailsSuspend(id: Long) =
        orderApi.getOrderDetailSuspend(id).orderDetails

    suspend fun getOrderPharmaciesSuspend() =
        orderApi.getOrderPharmaciesSuspend().orderPharmacies

    /**
     * The old rows are read before the insert, so the removal list holds only cached orders that
     * the given list does not contain; for example, cached 1, 2, 3 and given 2, 3, 4 removes 1.
     */
    suspend fun updateCachedOrders(orders: List<ActiveOrderEntity>) {
        val oldOrders = database.getActiveOrderDao().getActiveOrders()

        val ordersForDelete = oldOrders.filter { oldOrder -> !orders.contains(oldOrder) }

        database.getActiveOrderDao().insertOrders(orders)
        database.getActiveOrderDao().deleteOrdersByIds(ordersForDelete.map { order -> order.id })
    }

    suspend fun postOrderExpirationSuspend(id: Long, body: OrderExpirationBody) =
        orderApi.expirationOrderSuspend(id, body).expirationDate
}
