/*
 * Converts domain dimension items into parcelable DimensionVO objects by copying each field
 * across.
 */
package ru.jalsania.medkit.model.measurments.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.measurments.IDimensionItem
import ru.jalsania.medkit.model.measurments.vo.DimensionVO

object DimensionMapper : BaseMapper<DimensionVO, IDimensionItem>() {

    override fun transform(item: IDimensionItem): DimensionVO {
        // Arguments are positional, so their order must match DimensionVO's constructor: name,
        // key, unit, type, value.
        return DimensionVO(
            item.name,
            item.key,
            item.unit,
            item.type,
            item.value
        )
    }
}
