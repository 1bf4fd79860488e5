/*
 * Copies each daily amount's date and colors into a DailyReportAmountVO unchanged, with no
 * conversion or checks on either value.
 */
package ru.jalsania.medkit.model.reports.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.reports.IDailyReportAmountItem
import ru.jalsania.medkit.model.reports.vo.DailyReportAmountVO

object DailyReportAmountMapper: BaseMapper<DailyReportAmountVO, IDailyReportAmountItem>() {
    override fun transform(item: IDailyReportAmountItem): DailyReportAmountVO =
        DailyReportAmountVO(item.date, item.colors)
}
