/*
 * Quantity block nested under amount in MedsDetailsBody. Every field has a default, so
 * AmountBody() yields unit id 1 and zero amounts.
 */
package ru.jalsania.medkit.network.request.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AmountBody(

    @Expose
    @SerializedName("unit_id")
    val unit: Long = 1L,

    @Expose
    @SerializedName("value")
    val value: Float = 0f,

    @Expose
    @SerializedName("left_in_stock")
    val leftInStock: Float = 0f,

    @Expose
    @SerializedName("min_amount")
    val minAmount: Float = 0f

)
