/*
 * Room entity for favorite_products, whose only column is the product id primary key, so each id
 * appears at most once.
 */
package ru.jalsania.model.data.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_products")
data class FavoriteProductsEntity(
    @PrimaryKey @ColumnInfo var id: Long,
)
