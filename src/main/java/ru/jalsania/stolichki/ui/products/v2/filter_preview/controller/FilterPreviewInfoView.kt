/*
 * Models the filter preview row: the product count, the current show type and the active filter
 * chips. Its equality functions make a diffing list treat every instance as the same row, which is
 * redrawn only when the content differs.
 */
package ru.jalsania.stolichki.ui.products.v2.filter_preview.controller

import com.google.common.base.Objects
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.difflist.internal.EqualityFunction
import ru.jalsania.model.data.local.entity.filter.ProductsShowType

data class FilterPreviewInfoView(
    val count: Int,
    val productsShowType: ProductsShowType,
    val filters: List<FilterItemView>
) : ListItemModel {



    /**
     * Builds an empty preview for the list layout, with a count of zero and no chips.
     */
    constructor(productsShowType: ProductsShowType.ListType) : this(
        count = 0,
        productsShowType,
        emptyList()
    )

    /**
     * Returns true for any pair, so the diff treats old and new previews as the same item and
     * never reinserts the row.
     */
    override val identityEquality: EqualityFunction<ListItemModel>
        get() = EqualityFunction { _, _ ->
            true
        }
    /**
     * Content equality falls back to the data-class equals over count, show type and filters.
     */
    override val contentEquality: EqualityFunction<ListItemModel>
        get() = EqualityFunction { a, b ->
            Objects.equal(a as FilterPreviewInfoView, b as FilterPreviewInfoView)
        }

    companion object
}
