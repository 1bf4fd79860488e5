/*
 * Holds an order's expiration fields as columns of the order row and exposes them as
 * OrderDetailsExpirationItem. The expirationDate field stays null when unset.
 */
package ru.jalsania.model.data.local.db.entity.order

import androidx.room.ColumnInfo
import java.util.Date
import ru.jalsania.model.domain.order.items.details.OrderDetailsExpirationItem

data class OrderDetailsExpirationEntity(
    @ColumnInfo
    override val isAllow: Boolean = false,
    @ColumnInfo
    override val expirationDate: Date? = null,
    @ColumnInfo
    override val expirationStatus: Int = 0
) : OrderDetailsExpirationItem {
}
