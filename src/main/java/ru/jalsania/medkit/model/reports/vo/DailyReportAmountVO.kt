/*
 * Parcelable value pairing a date string with its list of color strings.
 */
package ru.jalsania.medkit.model.reports.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DailyReportAmountVO(
    var date: String,
    var colors: List<String>
) : Parcelable
