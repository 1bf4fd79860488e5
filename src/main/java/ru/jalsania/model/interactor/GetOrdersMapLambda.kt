/*
 * Maps each order item through OrderMapper.mapOrder, keeping the list's order and size.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.order.items.list.OrderItem
import ru.jalsania.model.domain.order.mapper.OrderMapper

private class GetOrdersMapLambda : (List<OrderItem>) -> Any? {
    override fun invoke(orders: List<OrderItem>): Any? {
        return orders.map { OrderMapper.mapOrder(it) }
    }
}
