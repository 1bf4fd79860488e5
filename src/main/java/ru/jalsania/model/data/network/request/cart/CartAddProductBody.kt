/*
 * Gson body for adding one product to the cart, sending both a store and a city along with the
 * count.
 */
package ru.jalsania.model.data.network.request.cart

import com.google.gson.annotations.SerializedName

/**
 * Callers must pass productId, productCount, cityId and withBonus; store_id, is_bad and part_id
 * default to 0, conversion and allow_unlink_store to 1.
 */
class CartAddProductBody(

    @SerializedName("store_id")
    private val pharmacyId: Long = 0,

    @SerializedName("drug_id")
    private val productId: Long,

    @SerializedName("count")
    private val productCount: Int,

    @SerializedName("is_bad")
    private val isBad: Int = 0,

    @SerializedName("part_id")
    private val partId: Long = 0,

    @SerializedName("conversion")
    private val conversion: Int = 1,

    @SerializedName("city_id")
    private val cityId: Long,

    @SerializedName("allow_unlink_store")
    private val allowUnlinkStore: Int = 1,

    @SerializedName("with_bonus")
    private val withBonus: Int

)
