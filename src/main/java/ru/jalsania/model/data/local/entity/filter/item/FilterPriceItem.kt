/*
 * Integer price as a FilterItem; value is integerValue as text, id always 0.
 */
package ru.jalsania.model.data.local.entity.filter.item

class FilterPriceItem @JvmOverloads constructor(
    val integerValue: Int,
    val isManual: Boolean = false
) : FilterItem {

    override val id = 0L
    override val value: String
        get() = "$integerValue"
}
