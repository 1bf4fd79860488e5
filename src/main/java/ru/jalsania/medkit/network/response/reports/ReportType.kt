/*
 * Gson-mapped report type with an id, name, image, optional value and measurement dimensions, seen
 * by the domain as IReportTypeItem.
 */
package ru.jalsania.medkit.network.response.reports

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ru.jalsania.medkit.domain.measurments.IDimensionItem
import ru.jalsania.medkit.domain.reports.IReportTypeItem
import ru.jalsania.medkit.network.response.measurments.Dimension

class ReportType(
    @Expose
    @SerializedName("id")
    override val id: Long = 0,
    @Expose
    @SerializedName("name")
    override val name: String = "",
    @Expose
    @SerializedName("image")
    override val image: String = "",
    @Expose
    @SerializedName("value")
    override val value: Int? = null,
    @Expose
    @SerializedName("measurements")
    private val _measurements: List<Dimension> = listOf(Dimension())
) : IReportTypeItem {

    /**
     * Returns a fresh copy typed as IDimensionItem on each access. If the measurements key is
     * absent, the list holds one default Dimension.
     */
    override val measurements: List<IDimensionItem>
        get() = _measurements.toMutableList()
}
