/*
 * Describes one order in a list: its number, date, price, status, pharmacy, product images and
 * expiration, plus delivery and gift flags kept as integers.
 */
package ru.jalsania.model.domain.order.items.list

import ru.jalsania.model.domain.order.items.details.OrderDetailsExpirationItem
import java.util.Date

interface OrderItem {

    val id: Long

    val orderNumber: Int

    val date: Date

    val price: Float

    val status: OrderStatusItem

    val pharmacy: OrderPharmacyItem

    val itemCount: Int

    val drugs: List<OrderProductImageItem>

    val expiration: OrderDetailsExpirationItem

    val isDelivery: Int

    val qrCode: String

    val isGift: Int
}
