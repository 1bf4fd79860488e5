/*
 * Parcelable delivery details; the defaults mean no delivery and an empty date.
 */
package ru.jalsania.model.domain.pharmacy.vo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PharmacyDeliveryVO constructor(
        val isDelivery: Boolean = false,
        val dateDelivery: String = ""
) : Parcelable
