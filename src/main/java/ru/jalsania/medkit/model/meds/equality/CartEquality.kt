/*
 * Supplies the two CartVO comparisons that the difflist Equality contract asks for: whether two
 * values are the same item, and whether their content matches.
 */
package ru.jalsania.medkit.model.meds.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.meds.vo.CartVO

class CartEquality @Inject constructor() : Equality<CartVO> {

    /**
     * No id is matched here, so identity rests on CartVO's own equals.
     */
    override val identityEquality: EqualityFunction<in CartVO> =
        object : EqualityFunction<CartVO> {
            override fun equal(a: CartVO, b: CartVO): Boolean =
                a == b
        }

    /**
     * allowOrder, price, priceDiscount and inCart must all be equal, so a change to inCart alone
     * counts as changed content.
     */
    override val contentEquality: EqualityFunction<in CartVO> =
        object : EqualityFunction<CartVO> {
            override fun equal(a: CartVO, b: CartVO): Boolean =
                a.allowOrder == b.allowOrder &&
                        a.price == b.price &&
                        a.priceDiscount == b.priceDiscount &&
                        a.inCart == b.inCart
        }

}
