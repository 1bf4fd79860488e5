/*
 * Parcelable pair of a report list and per-day color summaries, both empty by default.
 */
package ru.jalsania.medkit.model.reports.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportListVO(
    var reports: List<ReportVO> = emptyList(),
    var dates: List<DailyReportAmountVO> = emptyList()
) : Parcelable
