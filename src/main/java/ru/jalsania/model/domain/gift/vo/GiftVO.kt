/*
 * Parcelable gift value built by GiftMapper; imageUrl holds GiftItem.image unchanged.
 */
package ru.jalsania.model.domain.gift.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class GiftVO(
        val id: Long,
        val name: String,
        val imageUrl: String
): Parcelable
