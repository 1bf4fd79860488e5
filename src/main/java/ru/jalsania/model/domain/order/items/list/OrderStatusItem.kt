/*
 * Describes an order's status: a numeric id, a name, a color string, and a color tag with
 * background and text values.
 */
package ru.jalsania.model.domain.order.items.list

import ru.jalsania.model.domain.order.items.details.OrderDetailsStatusColorTagItem

interface OrderStatusItem {

    val id: Int

    val name: String

    val color: String

    val colorTag: OrderDetailsStatusColorTagItem
}
