/*
 * Order-details contract that combines expiration, pharmacy, status history and product lines;
 * deliveryDate is nullable, but the nested expiration and pharmacy are not.
 */
package ru.jalsania.model.domain.order.items.details

import java.util.Date

interface OrderDetailsItem {
  val id: Long
  val orderNumber: Int
  val deliveryDate: Date?
  val totalPrice: Float
  val qrCode: String
  val isActive: Boolean
  val expiration: OrderDetailsExpirationItem
  val pharmacy: OrderDetailsPharmacyItem
  val statuses: List<OrderDetailsStatusItem>
  val detailsProducts: List<OrderDetailsProductItem>
}
