/*
 * Tells a diff list whether two units are the same item and whether their visible content is
 * unchanged.
 */
package ru.jalsania.medkit.model.unit.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.unit.vo.UnitVO

class UnitEquality @Inject constructor() : Equality<UnitVO> {

    /**
     * Identity rests on id alone, so a renamed unit with the same id counts as the same item.
     */
    override val identityEquality: EqualityFunction<in UnitVO> =
        EqualityFunction { v1, v2 -> v1.id == v2.id }

    override val contentEquality: EqualityFunction<in UnitVO> =
        EqualityFunction { v1, v2 ->
            v1.name == v2.name && v1.name_plural == v2.name_plural &&
            v1.measure == v2.measure && v1.fractional == v2.fractional
        }
}
