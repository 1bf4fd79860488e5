/*
 * Supplies the two DrugDetailsVO comparisons that the difflist Equality contract asks for: whether
 * two values are the same item, and whether their content matches.
 */
package ru.jalsania.medkit.model.meds.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.meds.vo.DrugDetailsVO

class DrugDetailsEquality @Inject constructor() : Equality<DrugDetailsVO> {

    /**
     * Two details with the same id count as the same item, even when other fields differ.
     */
    override val identityEquality: EqualityFunction<in DrugDetailsVO> =
        object : EqualityFunction<DrugDetailsVO> {
            override fun equal(a: DrugDetailsVO, b: DrugDetailsVO): Boolean =
                a.id == b.id
        }

    /**
     * Content uses DrugDetailsVO's own equals, so whatever that equals checks decides a content
     * change.
     */
    override val contentEquality: EqualityFunction<in DrugDetailsVO> =
        object : EqualityFunction<DrugDetailsVO> {
            override fun equal(a: DrugDetailsVO, b: DrugDetailsVO): Boolean =
                a == b
        }

}
