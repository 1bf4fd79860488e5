/*
 * Dose amount with stock figures, read from JSON and exposed as IAmountItem; every field defaults
 * to zero.
 */
package ru.jalsania.medkit.network.response.meds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ru.jalsania.medkit.domain.meds.IAmountItem

data class Amount(
    @SerializedName("unit_id") @Expose override val unit: Long = 0,
    @SerializedName("value") @Expose override val value: Float = 0.0f,
    @SerializedName("highlight") @Expose override val highlight: Int = 0,
    @SerializedName("min_amount") @Expose override val minAmount: Float = 0.0f,
    @SerializedName("left_in_stock") @Expose override val leftInStock: Float = 0.0f,
) : IAmountItem
