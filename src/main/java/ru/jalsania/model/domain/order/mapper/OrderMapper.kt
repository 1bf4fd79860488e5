package ru.jalsania.model.domain.order.mapper

import android.graphics.Color
import ru.jalsania.model.data.local.db.entity.order.ActiveOrderEntity
import ru.jalsania.model.data.local.db.entity.order.OrderDetailsExpirationEntity
import ru.jalsania.model.data.local.db.entity.order.OrderPharmacyEntity
import ru.jalsania.model.data.local.db.entity.order.OrderProductImageEntity
import ru.jalsania.model.data.local.db.entity.order.OrderStatusEntity
import ru.jalsania.model.domain.order.enums.OrderStatusBackgroundColor
import ru.jalsania.model.domain.order.enums.OrderStatusTextColor
import ru.jalsania.model.domain.order.enums.OrderStatusType
import ru.jalsania.model.domain.order.items.list.OrderItem
import ru.jalsania.model.domain.order.items.list.OrderPharmacyItem
import ru.jalsania.model.domain.order.vo.OrderPharmacyVO
import ru.jalsania.model.domain.order.vo.OrderVO

object OrderMapper {

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot read, so an
     * unparseable status color fails the whole mapping.
     */
    fun mapOrder(orderItem: OrderItem): OrderVO {

        // An empty color falls back to white; a missing '#' is prepended
        val colorCode = if (orderItem.status.color.contains('#')) {
            // For example, "#3a7bd5" is used unchanged, "3a7bd5" becomes "#3a7bd5" and "" becomes
            // "#ffffff".
            orderItem.status.color
        } else {
            "#${orderItem.status.color.ifEmpty { "ffffff" }}"
        }

        // isDelivery is true for any positive value, while linkDate needs isGift to equal exactly
        // 1.
        return OrderVO(
            orderNumber = orderItem.orderNumber,
            id = orderItem.id,
            status = OrderStatusType.fromValue(orderItem.status.id),
            color = Color.parseColor(colorCode),
            statusColor = OrderStatusBackgroundColor.fromValue(orderItem.status.colorTag.background),
            textColor = OrderStatusTextColor.fromValue(orderItem.status.colorTag.text),
            statusName = orderItem.status.name,
            pharmacyId = orderItem.pharmacy.id,
            pharmacyName = orderItem.pharmacy.pharmacyName,
            pharmacyAddress = orderItem.pharmacy.pharmacyAddress,
            price = orderItem.price,
            date = orderItem.date,
            productItemCount = orderItem.itemCount,
            drugs = OrderProductImageMapper.transform(orderItem.drugs),
            expiration = OrderExpirationMapper.map(orderItem.expiration),
            isDelivery = orderItem.isDelivery > 0,
            qrText = orderItem.qrCode,
            linkDate = orderItem.isGift == 1,
        )
    }

    /**
     * Flattens the order for local storage. The status colorTag is not stored, and
     * expirationStatus stays a raw integer, so no enum lookup can fail here.
     */
    fun mapToEntity(order: OrderItem): ActiveOrderEntity {
        return ActiveOrderEntity(
            id = order.id,
            orderNumber = order.orderNumber,
            status = OrderStatusEntity(
                id = order.status.id,
                name = order.status.name,
                color = order.status.color,
            ),
            date = order.date,
            price = order.price,
            pharmacy = OrderPharmacyEntity(
                id = order.pharmacy.id,
                pharmacyName = order.pharmacy.pharmacyName,
                pharmacyAddress = order.pharmacy.pharmacyAddress,
            ),
            itemsCount = order.itemCount,
            isDelivery = order.isDelivery,
            drugs = order.drugs.map { product ->
                OrderProductImageEntity(
                    id = product.id,
                    name = product.name,
                    imagesUrl = product.imageUrl,
                )
            },
            expiration = OrderDetailsExpirationEntity(
                isAllow = order.expiration.isAllow,
                expirationDate = order.expiration.expirationDate,
                expirationStatus = order.expiration.expirationStatus,
            ),
            qrCode = order.qrCode,
            isGift = order.isGift,
        )
    }

    /**
     * Input order is kept, every pharmacy starts with isVisited false, and an empty list gives an
     * empty list.
     */
    fun mapPharmacies(item: List<OrderPharmacyItem>): List<OrderPharmacyVO> {
        return item.map { pharmacy ->
            OrderPharmacyVO(
                id = pharmacy.id,
                address = pharmacy.pharmacyAddress,
                name = pharmacy.pharmacyName,
                isVisited = false,
            )
        }.toList()
    }
}
