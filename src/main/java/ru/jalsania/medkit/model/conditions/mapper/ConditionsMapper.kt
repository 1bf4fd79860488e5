/*
 * Singleton that converts domain conditions items into ConditionsVO values, copying the id as a
 * Long and the name unchanged.
 */
package ru.jalsania.medkit.model.conditions.mapper

import ru.jalsania.core.model.BaseMapper
import ru.jalsania.medkit.domain.conditions.IConditionsItem
import ru.jalsania.medkit.model.conditions.vo.ConditionsVO

object ConditionsMapper : BaseMapper<ConditionsVO, IConditionsItem>() {
    override fun transform(item: IConditionsItem) = ConditionsVO(item.id.toLong(), item.name)
}
