/*
 * Parcelable value pairing a mutable ArrayList of GiftVO with a gift-point total.
 */
package ru.jalsania.model.domain.gift.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GiftDetailsVO(
        val gifts: ArrayList<GiftVO>,
        val giftPoints: Float
): Parcelable
