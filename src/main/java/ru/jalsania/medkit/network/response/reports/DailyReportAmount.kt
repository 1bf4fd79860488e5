/*
 * Gson-mapped daily entry that pairs a date string with a list of color strings and hands it to
 * the domain as IDailyReportAmountItem.
 */
package ru.jalsania.medkit.network.response.reports

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.medkit.domain.reports.IDailyReportAmountItem

class DailyReportAmount(
    @Expose
    @SerializedName("date")
    override val date: String = "",
    @Expose
    @SerializedName("colors")
    override val colors: List<String> = emptyList()
) : IDailyReportAmountItem
