/*
 * Supplies the two ExpirationVO comparisons that the difflist Equality contract asks for: whether
 * two values are the same item, and whether their content matches.
 */
package ru.jalsania.medkit.model.meds.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.meds.vo.ExpirationVO

class ExpirationEquality @Inject constructor() : Equality<ExpirationVO> {

    /**
     * No id is matched here, so identity rests on ExpirationVO's own equals.
     */
    override val identityEquality: EqualityFunction<in ExpirationVO> =
        object : EqualityFunction<ExpirationVO> {
            override fun equal(a: ExpirationVO, b: ExpirationVO): Boolean =
                a == b
        }

    /**
     * Only date and highlight are compared, so a new highlight on the same date still counts as
     * changed content.
     */
    override val contentEquality: EqualityFunction<in ExpirationVO> =
        object : EqualityFunction<ExpirationVO> {
            override fun equal(a: ExpirationVO, b: ExpirationVO): Boolean =
                a.date == b.date &&
                        a.highlight == b.highlight
        }

}
