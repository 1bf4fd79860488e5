/*
 * Sends a whole list of cart products for one store in a single request, along with the with_bonus
 * value as an Int.
 */
package ru.jalsania.model.data.network.request.cart

import com.google.gson.annotations.SerializedName

class BatchUpdateCartBody(

    @SerializedName("store_id")
    private val pharmacyId: Long,

    @SerializedName("drugs")
    private val products: List<CartProductBody>,

    @SerializedName("with_bonus")
    private val withBonus: Int

)
