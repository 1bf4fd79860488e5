/*
 * Converts domain symptom items into SymptomsVO by copying only the id and the name.
 */
package ru.jalsania.medkit.model.symptoms.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.symptoms.ISymptomsItem
import ru.jalsania.medkit.model.symptoms.vo.SymptomsVO

object SymptomsMapper : BaseMapper<SymptomsVO, ISymptomsItem>() {
    override fun transform(item: ISymptomsItem): SymptomsVO = SymptomsVO(item.id, item.name)
}
