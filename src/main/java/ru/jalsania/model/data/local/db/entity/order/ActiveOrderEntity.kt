/*
 * Stores an active order as one row of the active_orders table and exposes it through the
 * OrderItem domain interface. Every field has a default, so an empty instance can be built without
 * arguments.
 */
package ru.jalsania.model.data.local.db.entity.order

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date
import ru.jalsania.model.domain.order.items.list.OrderItem

/**
 * Status and pharmacy columns get the status_ and pharmacy_ prefixes, so the pharmacy's id does
 * not clash with the order's own id column. Expiration has no prefix, so its fields become plain
 * isAllow, expirationDate and expirationStatus columns.
 */
@Entity(tableName = "active_orders")
@TypeConverters
data class ActiveOrderEntity(
    @PrimaryKey
    @ColumnInfo
    override val id: Long = 0L,
    @ColumnInfo
    override val orderNumber: Int = 0,
    @Embedded(prefix = "status_")
    override val status: OrderStatusEntity = OrderStatusEntity(),
    @ColumnInfo
    override val date: Date = Date(),
    @ColumnInfo
    override val price: Float = 0f,
    @Embedded(prefix = "pharmacy_")
    override val pharmacy: OrderPharmacyEntity = OrderPharmacyEntity(),
    @ColumnInfo
    override val itemCount: Int = 0,
    @ColumnInfo
    override val drugs: List<OrderProductImageEntity> = listOf(),
    @Embedded
    override val expiration: OrderDetailsExpirationEntity = OrderDetailsExpirationEntity(),
    @ColumnInfo
    override val isDelivery: Int = 0,
    @ColumnInfo
    override val qrCode: String = "",
    @ColumnInfo
    override val isGift: Int = 0
) : OrderItem
