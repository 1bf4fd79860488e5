/*
 * Filter option that joins FilterItem with IDiffSelectable and Parcelable, adding an Int total and
 * a mutable isChecked.
 */
package ru.jalsania.model.data.local.entity.filter.item

import android.os.Parcelable

import ru.jalsania.model.domain.catalog.vo.IDiffSelectable

interface FilterSelectableItem : FilterItem, IDiffSelectable, Parcelable {

    override val id: Long
    val total: Int
    override val value: String
    override var isChecked: Boolean
    override val isEnabled: Boolean
}
