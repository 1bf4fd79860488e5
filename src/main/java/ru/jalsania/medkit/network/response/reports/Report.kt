/*
 * Gson-mapped single report that holds a status, its event link, a date, text, a dose and nested
 * type details, and is seen by the domain as IReportItem.
 */
package ru.jalsania.medkit.network.response.reports

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.jalsania.medkit.domain.reports.IReportItem
import ru.jalsania.medkit.domain.reports.IReportTypeItem

class Report(
    @Expose
    @SerializedName("status")
    override val status: Int = 0,
    @Expose
    @SerializedName("id")
    override val id: Long = 0,
    @Expose
    @SerializedName("event_id")
    override val eventId: Long = 0,
    @Expose
    @SerializedName("event_type")
    override val eventType: Int = 0,
    @Expose
    @SerializedName("date")
    override val date: Date = Date(),
    @Expose
    @SerializedName("text")
    override val text: String = "",
    @Expose
    @SerializedName("dose")
    override val dose: String = "",
    @Expose
    @SerializedName("type_details")
    val _typeDetails: ReportType = ReportType(),
) : IReportItem {
    /**
     * Returns the concrete ReportType under the domain interface type. If the type_details key is
     * absent, this is the default ReportType with id 0.
     */
    override val typeDetails: IReportTypeItem
        get() = _typeDetails
}
