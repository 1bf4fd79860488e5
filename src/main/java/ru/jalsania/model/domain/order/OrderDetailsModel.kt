/*
 * Tags an order-details list item with an OrderDetailsHeaderType value.
 */
package ru.jalsania.model.domain.order

import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.order.enums.OrderDetailsHeaderType

interface OrderDetailsModel: ListItemModel {
  val headerType: OrderDetailsHeaderType
}
