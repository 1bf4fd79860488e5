/*
 * Same batch cart update as BatchUpdateCartBody, but it is keyed by city_id and sends no store_id
 * at all.
 */
package ru.jalsania.model.data.network.request.cart

import com.google.gson.annotations.SerializedName

class BatchUpdateCartWithOutPharmacyBody(

    @SerializedName("drugs")
    private val products: List<CartProductBody>,

    @SerializedName("city_id")
    private val cityId: Long,

    @SerializedName("with_bonus")
    private val withBonus: Int

)
