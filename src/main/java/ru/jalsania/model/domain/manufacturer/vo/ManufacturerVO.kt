/*
 * Holds one manufacturer as a parcelable value that fills several list roles: search result,
 * product, filter choice and generic list item. isSelected is the only mutable field and backs the
 * filter checked state. For diff lists, content equality compares all constructor fields and
 * identity compares only id.
 */
package ru.jalsania.model.domain.manufacturer.vo

import android.os.Parcelable
import com.google.common.base.Objects
import kotlinx.android.parcel.Parcelize
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.domain.product.ProductModel
import ru.jalsania.model.search.SearchItemModel

@Parcelize
data class ManufacturerVO(
    override val id: Long = 0,
    val nameRus: String = "",
    val nameEng: String = "",
    val slug: String = "",
    val logo: String = "",
    val banner: String = "",
    val description: String = "",
    var isSelected: Boolean = false,
    val isJsonPage: Boolean = false,
    override val total: Int = 0,
    val itemsCount: Int = 0
) : SearchItemModel,
    ListItemModel,
    FilterSelectableItem,
    Parcelable,
    ProductModel {

    /**
     * Builds a VO from an id alone, and every other field takes its default.
     */
    constructor(id: Long) : this(id, "")

    override var isChecked: Boolean
        get() = isSelected
        set(value) {
            isSelected = value
        }

    override val isEnabled: Boolean
        get() = false

    /**
     * Each access creates a new comparator object.
     */
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean =
                Objects.equal(a as ManufacturerVO, b as ManufacturerVO)
        }

    override val identityEquality: EqualityFunction<ListItemModel>
        get() = object : EqualityFunction<ListItemModel> {
            override fun equal(a: ListItemModel, b: ListItemModel): Boolean =
                (a as ManufacturerVO).id == (b as ManufacturerVO).id
        }

    /**
     * For example, nameRus "A" with nameEng "B" gives "A (B)", and an empty nameEng gives just
     * "A".
     */
    override val value: String get() = if (nameEng.isNotEmpty()) "$nameRus ($nameEng)" else nameRus

}
