/*
 * Turns a domain unit item into a UnitVO and reshapes its plural forms into keyed pairs that
 * UnitVO's plural lookup reads.
 */
package ru.jalsania.medkit.model.unit.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.unit.IUnitItem
import ru.jalsania.medkit.model.unit.vo.UnitVO

object UnitMapper : BaseMapper<UnitVO, IUnitItem>() {

    /**
     * Plural forms become pairs keyed "1", "2" and "5", which must parse as floats for that
     * lookup; a missing form gives an empty string, and any nonzero fractional maps to true.
     */
    override fun transform(item: IUnitItem) =
        UnitVO(
            id = item.id.toLong(),
            name = item.name,
            name_plural = listOf(
                "1" to item.name_plural?.onesForNotification.orEmpty(),
                "2" to item.name_plural?.twos.orEmpty(),
                "5" to item.name_plural?.fifths.orEmpty()
            ),
            measure = item.measure.orEmpty(),
            fractional = item.fractional != 0
        )
}
