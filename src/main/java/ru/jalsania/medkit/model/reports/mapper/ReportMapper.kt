/*
 * Maps a report to ReportVO field by field and converts its type details through ReportTypeMapper.
 * The arguments are positional, so they must follow ReportVO's constructor order.
 */
package ru.jalsania.medkit.model.reports.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.reports.IReportItem
import ru.jalsania.medkit.model.reports.vo.ReportVO

object ReportMapper: BaseMapper<ReportVO, IReportItem>() {
    override fun transform(item: IReportItem): ReportVO =
        ReportVO(item.status, item.id, item.eventId, item.eventType,
            item.date, item.text, item.dose, ReportTypeMapper.transform(item.typeDetails))
}
