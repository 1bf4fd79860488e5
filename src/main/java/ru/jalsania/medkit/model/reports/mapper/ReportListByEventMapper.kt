/*
 * Builds the per-event report model from the converted reports. Its flat list holds an event
 * entry, a period entry and a chart entry, followed by the reports, and each report then receives
 * the parent's id and event type.
 */
package ru.jalsania.medkit.model.reports.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.reports.IReportListByEventItem
import ru.jalsania.medkit.model.reports.vo.ReportChartVO
import ru.jalsania.medkit.model.reports.vo.ReportListByEventVO
import ru.jalsania.medkit.model.reports.vo.ReportPeriodVO
import ru.jalsania.medkit.model.reports.vo.ReportVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

object ReportListByEventMapper: BaseMapper<ReportListByEventVO, IReportListByEventItem>() {
    override fun transform(item: IReportListByEventItem): ReportListByEventVO {
        return ReportListByEventVO(item.eventId, item.eventType, item.text, ReportMapper.transform(item.reports))
            .also {
                // Called before the chart entry is built, because ReportChartVO receives
                // it.xValues at that point.
                it.setXValues()
                it.list.add(UserEventVO()) // for event item
                it.list.add(ReportPeriodVO()) // for period item
                it.list.add(ReportChartVO(it.reports, it.xValues, it.eventType)) // for chart
                // The same report objects are added here, so the id and type set in the loop below
                // also appear on these list entries.
                it.list.addAll(it.reports) // for reports list

                // set parent parameters for related reports
                it.reports.forEach { report ->
                    report.eventId = it.id
                    report.eventType = it.eventType
                }
            }
    }
}
