/*
 * Holds the parcelable amount values for a medication. Every property has a default, so AmountVO()
 * gives zeros and false; highlight is the only property without a VOField annotation.
 */
package ru.jalsania.medkit.model.meds.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.annotations.VOField

@Parcelize
data class AmountVO(
    @field:VOField(name = "VOFields.AmountVO.Unit")
    val unit: Long = 0,
    @field:VOField(name = "VOFields.AmountVO.Value")
    val value: Float = 0f,
    val highlight: Boolean = false,
    @field:VOField(name = "VOFields.AmountVO.MinAmount")
    val minAmount: Float = 0f,
    @field:VOField(name = "VOFields.AmountVO.LeftInStock")
    val leftInStock: Float = 0f
) : Parcelable
