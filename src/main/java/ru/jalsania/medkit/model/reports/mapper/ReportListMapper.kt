/*
 * Combines converted reports and converted daily amounts into one ReportListVO, giving each
 * collection to its own mapper.
 */
package ru.jalsania.medkit.model.reports.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.reports.IReportListItem
import ru.jalsania.medkit.model.reports.vo.ReportListVO

object ReportListMapper: BaseMapper<ReportListVO, IReportListItem>() {
    override fun transform(item: IReportListItem): ReportListVO =
        ReportListVO(ReportMapper.transform(item.reports), DailyReportAmountMapper.transform(item.dates))
}
