/*
 * Parcelable catalog category that serves as a filter, search and list item, built by
 * CatalogMapper from a CatalogItem. Its identity function matches entries by id alone, while its
 * content function uses the full data class equals.
 */
package ru.jalsania.model.domain.catalog.vo

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import ru.jalsania.model.search.SearchItemModel

@Parcelize
data class CatalogVO (
    override val id: Long = 0L,
    val name: String = "",
    val icon: String = "",
    val iconSvg: String = "",
    val isContainsChildren: Boolean = false,
    override var isChecked: Boolean = false,
    override val total: Int = 0
): Parcelable, FilterSelectableItem, FilterItem, SearchItemModel, ListItemModel {

    /**
     * Its id of 0 equals the default id, so identityEquality matches it with any CatalogVO built
     * with default arguments.
     */
    object Default {
        // item standing for all categories
        fun create() = CatalogVO(0L, "Все категории", "", isContainsChildren = false, total = 0)
    }

    /**
     * Declared in the class body, so equals and copy ignore it, while the isChecked constructor
     * var is compared.
     */
    override val isEnabled = true
    /**
     * Each access builds a new function object; both casts throw ClassCastException unless both
     * items are CatalogVO.
     */
    override val identityEquality get() = object : EqualityFunction<ListItemModel> {
        override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
            return (a as CatalogVO).id == (b as CatalogVO).id
        }
    }
    /**
     * Compares all properties, so a change to name, total or isChecked counts as a
     * content change.
     */
    override val contentEquality get() = object : EqualityFunction<ListItemModel> {
        override fun equal(a: ListItemModel, b: ListItemModel): Boolean {
            return (a as CatalogVO) == (b as CatalogVO)
        }
    }
    override val value get() = name ?: ""
}
