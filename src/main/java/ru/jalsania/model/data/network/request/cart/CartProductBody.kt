/*
 * One entry of the drugs list in the batch cart bodies, giving an id and count; conversion
 * defaults to 1, is_bad and part_id to 0.
 */
package ru.jalsania.model.data.network.request.cart

import com.google.gson.annotations.SerializedName

class CartProductBody(

    @SerializedName("id")
    private val id: Long,

    @SerializedName("count")
    private val count: Int,

    @SerializedName("conversion")
    private val conversion: Int = 1,

    @SerializedName("is_bad")
    private val isBad: Int = 0,

    @SerializedName("part_id")
    private val partId: Long = 0

)
