/*
 * Compares MedsVO items for the difflist by id for identity. Content is checked by chaining the
 * content checks of each part's injected Equality with a few direct field comparisons. Only the
 * contentEquality of each part comparer is used here.
 */
package ru.jalsania.medkit.model.meds.equality

import javax.inject.Inject

import ru.jalsania.core.ui.difflist.adapter.Equality
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.model.user_event.equality.UserEventEquality

/**
 * Each of the five part comparers is injected; medsInfoEquality is the one applied to medsDetails.
 */
class MedsEquality @Inject constructor(
    medsInfoEquality: DrugDetailsEquality,
    amountEquality: AmountEquality,
    expirationEquality: ExpirationEquality,
    cartEquality: CartEquality,
    userEventEquality: UserEventEquality,
) : Equality<MedsVO> {

    override val identityEquality: EqualityFunction<in MedsVO> =
        object : EqualityFunction<MedsVO> {
            override fun equal(a: MedsVO, b: MedsVO): Boolean =
                a.id == b.id
        }

    /**
     * The checks run from left to right and stop at the first mismatch. The last check compares
     * amount again with AmountVO's own equals, in addition to the four-field check above it.
     */
    override val contentEquality: EqualityFunction<in MedsVO> =
        object : EqualityFunction<MedsVO> {
            override fun equal(a: MedsVO, b: MedsVO): Boolean =
                medsInfoEquality.contentEquality.equal(a.medsDetails, b.medsDetails) &&
                        amountEquality.contentEquality.equal(a.amount, b.amount) &&
                        expirationEquality.contentEquality.equal(a.expiration, b.expiration) &&
                        cartEquality.contentEquality.equal(a.cart, b.cart) &&
                        userEventEquality.contentEquality.equal(a.event, b.event) &&
                        a.color == b.color &&
                        a.text == b.text &&
                        a.amount == b.amount
        }

}
