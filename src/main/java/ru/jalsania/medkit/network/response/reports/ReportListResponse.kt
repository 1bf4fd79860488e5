/*
 * Gson-mapped report listing that pairs report entries with per-date amount entries and passes
 * both to the domain as IReportListItem.
 */
package ru.jalsania.medkit.network.response.reports

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.medkit.domain.reports.IDailyReportAmountItem
import ru.jalsania.medkit.domain.reports.IReportItem
import ru.jalsania.medkit.domain.reports.IReportListItem

/**
 * Each list default holds one default element, not zero. An absent key therefore gives a one-item
 * list, such as a single Report with id 0.
 */
class ReportListResponse(
    @Expose
    @SerializedName("reports")
    private val _reports: List<Report> = listOf(Report()),
    @Expose
    @SerializedName("dates")
    private val _dates: List<DailyReportAmount> = listOf(DailyReportAmount())
) : IReportListItem {

    override val dates: List<IDailyReportAmountItem>
        get() = _dates.toMutableList()

    override val reports: List<IReportItem>
        get() = _reports.toMutableList()
}
