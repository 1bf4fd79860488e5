/*
 * Supplies the two AmountVO comparisons that the difflist Equality contract asks for: whether two
 * values are the same item, and whether their content matches.
 */
package ru.jalsania.medkit.model.meds.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.meds.vo.AmountVO

class AmountEquality @Inject constructor() : Equality<AmountVO> {

    /**
     * No id is matched here, so identity rests on AmountVO's own equals.
     */
    override val identityEquality: EqualityFunction<in AmountVO> =
        object : EqualityFunction<AmountVO> {
            override fun equal(a: AmountVO, b: AmountVO): Boolean =
                a == b
        }

    /**
     * Only unit, value, highlight and minAmount are compared, and all four must match, so a change
     * to highlight alone counts as changed content.
     */
    override val contentEquality: EqualityFunction<in AmountVO> =
        object : EqualityFunction<AmountVO> {
            override fun equal(a: AmountVO, b: AmountVO): Boolean =
                a.unit == b.unit &&
                        a.value == b.value &&
                        a.highlight == b.highlight &&
                        a.minAmount == b.minAmount
        }

}
