/*
 * Parcelable list item for one medicine, grouping drug details, expiry, amount, cart state, a user
 * event and free-text fields. Its two equality functions let list comparison decide whether two
 * items are the same entry (same id) and whether that entry's compared content changed.
 */
package ru.jalsania.medkit.model.meds.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.ListItemModel
import ru.jalsania.medkit.model.user_event.vo.UserEventVO

@Parcelize
data class MedsVO(
     var id: Long = 0,
     var medsDetails: DrugDetailsVO = DrugDetailsVO(),
     var expiration: ExpirationVO = ExpirationVO(),
     var amount: AmountVO = AmountVO(),
     var cart: CartVO = CartVO(),
     var event: UserEventVO = UserEventVO(),
     var tags: String = "",
     var color: String = "",
     var archive: Boolean = false,
     var text: String = ""
): Parcelable, ListItemModel {

    /**
     * Both arguments are cast to MedsVO, so passing any other ListItemModel throws
     * ClassCastException.
     */
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
                return (a as MedsVO).id == (b as MedsVO).id
            }
        }

    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
                val item1 = a as MedsVO
                val item2 = b as MedsVO
                // Only id, amount, cart, event id and text, and color are compared, so edits to
                // details, expiration, tags, archive or text do not count as a content change.
                return item1.id == item2.id
                        && item1.amount == item2.amount
                        && item1.cart == item2.cart
                        && item1.event.id == item2.event.id
                        && item1.event.text == item2.event.text
                        && item1.color == item2.color
            }
        }

}
