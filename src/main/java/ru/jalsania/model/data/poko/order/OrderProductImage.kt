/*
 * One product in an order, filled by Gson from each element of the drugs array and read as
 * OrderProductImageItem.
 */
package ru.jalsania.model.data.poko.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.model.domain.order.items.list.OrderProductImageItem

/**
 * The JSON key img fills imageUrl.
 */
class OrderProductImage(
    @Expose
    @SerializedName("id")
    override val id: Long = 0,
    @Expose
    @SerializedName("name")
    override val name: String = "",
    @Expose
    @SerializedName("img")
    override val imageUrl: String = ""
) : OrderProductImageItem
