package ru.jalsania.model.data.local.db.entity.order

import androidx.room.ColumnInfo
import androidx.room.Embedded

import ru.jalsania.model.domain.order.items.list.OrderStatusItem

/**
 * Статус заказа
 */
data class OrderStatusEntity(
    @ColumnInfo override val id: Int = 0,
    @ColumnInfo override val name: String = "",
    @ColumnInfo override val color: String = "",
    @Embedded override val colorTag: OrderStatusColorTagEntity = OrderStatusColorTagEntity()
): OrderStatusItem
