/*
 * One status entry of an order; colorTag uses the data-layer OrderDetailsStatusColorTag type, not
 * OrderDetailsStatusColorTagItem.
 */
package ru.jalsania.model.domain.order.items.details

import java.util.Date

import ru.jalsania.model.data.poko.order.details.OrderDetailsStatusColorTag

interface OrderDetailsStatusItem {
  val id: Int
  val name: String
  val color: String
  val colorTag: OrderDetailsStatusColorTag
  val date: Date
}
