/*
 * Bundles the data for one order's details: its number, price and products, prebuilt list rows,
 * optional expiration, status and pharmacy, QR code text and status history.
 */
package ru.jalsania.model.domain.order.vo

import java.util.Date
import ru.jalsania.model.domain.order.OrderDetailsModel

class OrderDetailsVO(
  val orderNumber: Int,
  val price: Float,
  val products: List<OrderDetailsProductVO>,
  val orderId: Long,
  val items: List<OrderDetailsModel>,
  val expiration: OrderDetailsExpirationVO?,
  val isDelivery: Boolean,
  val date: Date?,
  val status: OrderDetailsStatusVO?,
  val qrCode: String,
  val pharmacy: OrderDetailsPharmacyVO?,
  val statusList: List<OrderDetailsStatusVO>,
)
