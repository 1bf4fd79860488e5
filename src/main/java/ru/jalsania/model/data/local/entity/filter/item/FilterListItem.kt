/*
 * Wraps selectable items as one FilterItem; id is always 0 and value empty.
 */
package ru.jalsania.model.data.local.entity.filter.item

class FilterListItem(
    val list: List<FilterSelectableItem> = listOf()
) : FilterItem {

    override val id = 0L
    override val value = ""

    override fun toString() = list.toString()
}
