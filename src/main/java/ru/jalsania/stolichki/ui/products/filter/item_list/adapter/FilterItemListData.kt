/*
 * One filter row's state: option label, its count and whether it is selected.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list.adapter

data class FilterItemListData(
    val id: Long,
    val value: String,
    val total: Int,
    val isChecked: Boolean,
)
