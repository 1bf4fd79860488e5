/*
 * Holds a list of pharmacy ids as a Parcelable, with @Parcelize generating the parcel code.
 */
package ru.jalsania.stolichki.presentation.pharmacies.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PharmacyIdsParcelable(
    val ids: ArrayList<Long>
): Parcelable
