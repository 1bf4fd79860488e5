/*
 * Injectable comparer pair for ConditionsVO: two items count as the same entry when their ids
 * match, and as unchanged when their names match.
 */
package ru.jalsania.medkit.model.conditions.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.conditions.vo.ConditionsVO

class ConditionsEquality @Inject constructor() : Equality<ConditionsVO> {
    override val identityEquality: EqualityFunction<in ConditionsVO> = object : EqualityFunction<ConditionsVO> {
        override fun equal(first: ConditionsVO, second: ConditionsVO) = first.id == second.id
    }
    /**
     * Only the name is checked, so items with ids 1 and 2 that are both named "A" still count as
     * equal content.
     */
    override val contentEquality: EqualityFunction<in ConditionsVO> = object : EqualityFunction<ConditionsVO> {
        override fun equal(first: ConditionsVO, second: ConditionsVO) = first.name == second.name
    }
}
