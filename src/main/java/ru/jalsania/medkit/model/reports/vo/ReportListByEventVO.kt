/*
 * Parcelable report group for one event, with schedule text and reports; setXValues derives chart
 * axis labels from the reports into xValues.
 */
package ru.jalsania.medkit.model.reports.vo

import android.os.Parcelable

import java.text.SimpleDateFormat

import kotlinx.android.parcel.Parcelize

import ru.jalsania.medkit.model.ListItemModel

@Parcelize
data class ReportListByEventVO(
    var id: Long = 0,
    var eventType: Int = 1,
    var scheduleText: String = "",
    var reports: List<ReportVO> = listOf()
) : Parcelable {

    var list: MutableList<ListItemModel> = mutableListOf()
    val xValues = mutableListOf<String>()

    // Labels the first report of each day with its date and the following ones with their time
    fun setXValues() {
        var lastDate = ""
        // Appends one label per report, oldest last in the list first; e.g. 09:00 and 14:30 on
        // 01.02.23 give "01.02.23" then "14:30".
        reports.asReversed().forEach { report ->
            val date = SimpleDateFormat("dd.MM.yy").format(report.date)
            if (date != lastDate) {
                lastDate = date
                xValues.add(date)
            } else xValues.add(SimpleDateFormat("HH:mm").format(report.date))
        }
    }

}
