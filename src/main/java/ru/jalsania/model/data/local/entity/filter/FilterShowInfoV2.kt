/*
 * Immutable result carrying a count, the list or tile display choice, and filter entries that
 * default to an empty list.
 */
package ru.jalsania.model.data.local.entity.filter

import ru.jalsania.model.data.local.entity.filter.item.FilterItem

data class FilterShowInfoV2(
        val count: Int,
        val productsShowType: ProductsShowType,
        val filters: List<FilterInfo<FilterItem>> = listOf()
) {
    companion object {
        const val DEFAULT_FILTERS_COUNT = 0
    }
}
