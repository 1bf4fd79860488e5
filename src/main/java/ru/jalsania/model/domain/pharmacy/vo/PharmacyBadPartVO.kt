/*
 * Parcelable pair of a part id and its validity text.
 */
package ru.jalsania.model.domain.pharmacy.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PharmacyBadPartVO(
        val partId: Long,
        val valid: String
) : Parcelable
