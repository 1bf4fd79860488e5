/*
 * Parcelable holder of a card's barcode, PIN code and default flag, defaulting to empty strings
 * and false.
 */
package ru.jalsania.model.domain.card.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CardModel(
    val barCode: String = "",
    val pinCode: String = "",
    val isDefault: Boolean = false
) : Parcelable
