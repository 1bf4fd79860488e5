/*
 * Converts an OrderItem into OrderVO for display or into ActiveOrderEntity for local storage, and
 * converts pharmacy items into OrderPharmacyVO. mapOrder resolves the status into a parsed color
 * int and enum values, and hands product images and expiration to OrderProductImageMapper and
 * OrderExpirationMapper. mapToEntity copies fields into entity classes and keeps raw values. The
 * object holds no state, so each result depends only on the argument passed in.
 */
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
     * Color.parseColor throws IllegalArgumentException on text it cannot parse, so the color must
     * still be a valid color string after it is normalized.
     */
    fun mapOrder(orderItem: OrderItem): OrderVO {

        // An empty color falls back to white; a missing '#' is prepended
        val colorCode = if (orderItem.status.color.contains('#')) {
            // A value that contains '#' anywhere is passed on unchanged, e.g. "#1a2b3c"; otherwise
            // "1a2b3c" becomes "#1a2b3c" and "" becomes "#ffffff".
            orderItem.status.color
        } else {
            "#${orderItem.status.color.ifEmpty { "ffffff" }}"
        }

        // isDelivery is true for any positive value, while isGift needs the flag to equal exactly
        // 1.
        return OrderVO(
            orderNumber = orderItem.orderNumber,
            orderId = orderItem.id,
            orderStatusId = OrderStatusType.fromValue(orderItem.status.id),
            statusColor = Color.parseColor(colorCode),
            statusColorTagBackground = OrderStatusBackgroundColor.fromValue(orderItem.status.colorTag.background),
            statusColorTagText = OrderStatusTextColor.fromValue(orderItem.status.colorTag.text),
            statusName = orderItem.status.name,
            pharmacyId = orderItem.pharmacy.id,
            pharmacyName = orderItem.pharmacy.pharmacyName,
            pharmacyAddress = orderItem.pharmacy.pharmacyAddress,
            price = orderItem.price,
            date = orderItem.date,
            positionCount = orderItem.itemCount,
            orderProductImages = OrderProductImageMapper.transform(orderItem.drugs),
            expiration = OrderExpirationMapper.map(orderItem.expiration),
            isDelivery = orderItem.isDelivery > 0,
            qrCode = orderItem.qrCode,
            isGift = orderItem.isGift == 1,
        )
    }

    /**
     * Stores the status as id, name and raw color only, so its color tag is not kept. isDelivery,
     * isGift and expirationStatus stay raw integers here, whereas mapOrder turns them into
     * booleans and an enum. Drugs are copied into new entities in the same order.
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
            itemCount = order.itemCount,
            isDelivery = order.isDelivery,
            drugs = order.drugs.map { product ->
                OrderProductImageEntity(
                    id = product.id,
                    name = product.name,
                    imageUrl = product.imageUrl,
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
     * Input order is kept, every pharmacy starts with isPreferred false, and an empty list gives an
     * empty list.
     */
    fun mapPharmacies(item: List<OrderPharmacyItem>): List<OrderPharmacyVO> {
        return item.map { pharmacy ->
            OrderPharmacyVO(
                pharmacyId = pharmacy.id,
                pharmacyAddress = pharmacy.pharmacyAddress,
                pharmacyName = pharmacy.pharmacyName,
                isPreferred = false,
            )
        }.toList()
    }
}
