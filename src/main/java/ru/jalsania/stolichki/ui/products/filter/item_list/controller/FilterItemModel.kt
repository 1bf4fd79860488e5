/*
 * Rows the filter list shows: an empty-result message, or a selectable value with its count and
 * checked flag.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list.controller

sealed interface FilterItemModel {
    data class EmptyResult(
        val titleRes: Int,
    ) : FilterItemModel

    data class FilterItemListData(
        val id: Long,
        val value: String,
        val total: Int,
        val isChecked: Boolean,
    ) : FilterItemModel
}
