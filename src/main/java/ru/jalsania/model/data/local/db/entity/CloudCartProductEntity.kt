/*
 * Room entity for the cloud_cart_product table, storing counts for each product keyed by id.
 */
package ru.jalsania.model.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cloud_cart_product")
class CloudCartProductEntity {
    @PrimaryKey
    @ColumnInfo
    var id: Long = 0L
    /**
     * The three counts are independent columns that all default to 0; nothing here ties countNeed
     * to countAvailable.
     */
    @ColumnInfo
    var countUnit: Int = 0
    @ColumnInfo
    var countNeed: Int = 0
    @ColumnInfo
    var countAvailable: Int = 0
}
