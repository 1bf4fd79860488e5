/*
 * Parcelable quantity option for a selectable filter list, mapping the filter item interface onto
 * its quantity and selection flag.
 */
package ru.jalsania.model.domain.product.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem

@Parcelize
data class QuantityVO(
        val quantity: Int,
        var isSelected: Boolean,
        override val total: Int
) : Parcelable, FilterSelectableItem {

    /**
     * The id is the quantity itself, so two options with equal quantity share an id.
     */
    override val id: Long
        get() = quantity.toLong()

    override var isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    /**
     * Only positive quantities get a label: quantity 3 gives "3", while 0 or a negative value
     * gives no text.
     */
    override val value: String
        get() = if (quantity > 0) quantity.toString() else ""

    /**
     * Every option reports itself as disabled, whatever its quantity or total.
     */
    override val isEnabled: Boolean
        get() = false

}
