/*
 * Holds parcelable screen parameters, a list of Long ids, nested under an otherwise empty class.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

internal class PharmaciesPromotionScreen {

    @Parcelize
    data class Params(
        val ids: List<Long>
    ) : Parcelable
}
