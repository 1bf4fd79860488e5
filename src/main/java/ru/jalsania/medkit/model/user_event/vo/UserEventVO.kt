/*
 * Models one user event as a list item; @Parcelize lets it pass between Android components, and
 * ListItemModel supplies the two equality checks used to compare old and new list entries.
 */
package ru.jalsania.medkit.model.user_event.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.medkit.model.ListItemModel

@Parcelize
class UserEventVO(
    /** ID события **/
    var id: Long = 0,
    var type: Int = 1,
    /** Цвет события **/
    var color: String = "#FFFFFFFF",
    var typeDetails: UserEventTypeVO = UserEventTypeVO(),
    var isArchive: Boolean = false,

    var text: String = ""
) : Parcelable, ListItemModel {
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                // Both casts throw ClassCastException unless both items are UserEventVO; content
                // matches when id, text, type name and colour agree, so a change only to type,
                // isArchive or other typeDetails fields is not seen as changed.
                return (oldItem as UserEventVO).id == (newItem as UserEventVO).id
                        && oldItem.text == newItem.text
                        && oldItem.typeDetails.name == newItem.typeDetails.name
                        && oldItem.color == newItem.color
            }
        }

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(oldItem: ListItemModel, newItem: ListItemModel): Boolean {
                // Two items count as the same event whenever their ids match, whatever their other
                // fields hold.
                return (oldItem as UserEventVO).id == (newItem as UserEventVO).id
            }
        }
}
