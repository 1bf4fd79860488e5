/*
 * Room entity for the cloud_cart_product_bad_parts table, pairing a product id with a count under
 * its own id.
 */
package ru.jalsania.model.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cloud_cart_product_bad_parts")
class CloudCartPartEntity {
    /**
     * Only id is the primary key, so the same productId may appear in several rows.
     */
    @PrimaryKey
    @ColumnInfo
    var id: Long = 0L
    @ColumnInfo
    var productId: Long = 0L
    @ColumnInfo
    var productCount: Int = 0
}
