/*
 * Converts domain measurement items into MeasurmentVO, copying id and name and handing the
 * dimensions to DimensionMapper for conversion.
 */
package ru.jalsania.medkit.model.measurments.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.measurments.IMeasurmentItem
import ru.jalsania.medkit.model.measurments.vo.MeasurmentVO

object MeasurmentMapper : BaseMapper<MeasurmentVO, IMeasurmentItem>() {

    override fun transform(item: IMeasurmentItem): MeasurmentVO {
        return MeasurmentVO(
            item.id,
            item.name,
            DimensionMapper.transform(item.dimensions)
        )
    }
}
