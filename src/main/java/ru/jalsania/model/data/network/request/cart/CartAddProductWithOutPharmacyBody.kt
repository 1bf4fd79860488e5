/*
 * Adds one product to the cart by city only, with the same fields and defaults as
 * CartAddProductBody except store_id.
 */
package ru.jalsania.model.data.network.request.cart

import com.google.gson.annotations.SerializedName

/**
 * With no store_id field, the JSON differs from the store variant called with pharmacyId 0, which
 * still writes store_id 0.
 */
class CartAddProductWithOutPharmacyBody(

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
