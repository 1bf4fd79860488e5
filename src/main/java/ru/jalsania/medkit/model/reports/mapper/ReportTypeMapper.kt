/*
 * Maps a report type to ReportTypeVO. It copies id, name, image and value unchanged and converts
 * the measurements through DimensionMapper from the measurements package.
 */
package ru.jalsania.medkit.model.reports.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.reports.IReportTypeItem
import ru.jalsania.medkit.model.measurments.mapper.DimensionMapper
import ru.jalsania.medkit.model.reports.vo.ReportTypeVO

object ReportTypeMapper: BaseMapper<ReportTypeVO, IReportTypeItem>() {
    override fun transform(item: IReportTypeItem): ReportTypeVO =
        ReportTypeVO(item.id, item.name, item.image, item.value, DimensionMapper.transform(item.measurements))
}
