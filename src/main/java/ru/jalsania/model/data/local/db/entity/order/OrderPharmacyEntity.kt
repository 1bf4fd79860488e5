/*
 * Describes the pharmacy of an order. Its three fields are embedded into the order row under the
 * pharmacy_ prefix.
 */
package ru.jalsania.model.data.local.db.entity.order

import androidx.room.ColumnInfo
import ru.jalsania.model.domain.order.items.list.OrderPharmacyItem

data class OrderPharmacyEntity(
    @ColumnInfo
    override val id: Long = 0L,
    @ColumnInfo
    override val pharmacyName: String = "",
    @ColumnInfo
    override val pharmacyAddress: String = ""
) : OrderPharmacyItem
