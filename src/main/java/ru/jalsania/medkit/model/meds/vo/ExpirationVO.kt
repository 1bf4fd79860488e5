/*
 * Parcelable holder of an optional expiry date and a highlight flag.
 */
package ru.jalsania.medkit.model.meds.vo

import android.os.Parcelable

import java.util.Date

import kotlinx.android.parcel.Parcelize

@Parcelize
open class ExpirationVO(
    val date: Date? = null,
    val highlight: Boolean = false,
): Parcelable
