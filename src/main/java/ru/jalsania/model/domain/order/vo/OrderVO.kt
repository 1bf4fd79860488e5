/*
 * Summarises one order for list display, and can be passed between Android components as a
 * Parcelable.
 */
package ru.jalsania.model.domain.order.vo

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.domain.order.enums.OrderStatusBackgroundColor
import ru.jalsania.model.domain.order.enums.OrderStatusTextColor
import ru.jalsania.model.domain.order.enums.OrderStatusType

/**
 * As a data class, equality and copy cover all eighteen constructor fields. The image list and
 * expiration compare by their own equals.
 */
@Parcelize
data class OrderVO(
  val orderNumber: Int,
  val orderId: Long,
  val orderStatusId: OrderStatusType,
  val statusColor: Int,
  val statusColorTagBackground: OrderStatusBackgroundColor,
  val statusColorTagText: OrderStatusTextColor,
  val statusName: String,
  val pharmacyId: Long,
  val pharmacyName: String,
  val pharmacyAddress: String,
  val price: Float,
  val date: Date,
  val positionCount: Int,
  val orderProductImages: List<OrderProductImageVO>,
  val expiration: OrderDetailsExpirationVO,
  val isDelivery: Boolean,
  val qrCode: String,
  val isGift: Boolean,
) : Parcelable
