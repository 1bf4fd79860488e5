/*
 * Room type converters that keep a list of OrderProductImageEntity in one string column as Gson
 * JSON.
 */
package ru.jalsania.model.data.local.db.entity.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import ru.jalsania.model.data.local.db.entity.order.OrderProductImageEntity

class OrderProductImageListConverter {

    @TypeConverter
    fun fromJsonToList(json: String): List<OrderProductImageEntity> {
        // Decoding into an array class lets Gson avoid needing a generic type token for List.
        val images = Gson().fromJson(json, Array<OrderProductImageEntity>::class.java)
        return images.toList()
    }

    @TypeConverter
    fun fromListToJson(products: List<OrderProductImageEntity>): String {
        val gson = Gson()
        return gson.toJson(products)
    }
}
