/*
 * Cart and price block whose Gson names differ from the properties: price_wo_disk fills oldPrice
 * and basket_count fills inCart. All fields default to zero.
 */
package ru.jalsania.medkit.network.request.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CartBody(

    @Expose
    @SerializedName("allow_order")
    val allowOrder: Int = 0,

    @Expose
    @SerializedName("price")
    val price: Double = 0.0,

    @Expose
    @SerializedName("price_wo_disk")
    val oldPrice: Double = 0.0,

    @Expose
    @SerializedName("basket_count")
    val inCart: Int = 0

)
