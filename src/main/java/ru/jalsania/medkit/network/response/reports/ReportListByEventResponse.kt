/*
 * Gson-mapped group of reports under one event id, type and text, seen by the domain as
 * IReportListByEventItem.
 */
package ru.jalsania.medkit.network.response.reports

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.medkit.domain.reports.IReportItem
import ru.jalsania.medkit.domain.reports.IReportListByEventItem

class ReportListByEventResponse(
    @Expose
    @SerializedName("event_id")
    override val eventId: Long = 0,
    @Expose
    @SerializedName("event_type")
    override val eventType: Int = 0,
    @Expose
    @SerializedName("text")
    override val text: String = "",
    @Expose
    @SerializedName("reports")
    private val _reports: List<Report> = listOf(Report()),
) : IReportListByEventItem {

    /**
     * Builds a new copy on each read, so changing the result never touches the stored list. If the
     * reports key is absent, the copy holds one default Report.
     */
    override val reports: List<IReportItem>
        get() = _reports.toMutableList()
}
