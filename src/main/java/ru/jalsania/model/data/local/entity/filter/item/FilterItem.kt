/*
 * Common shape of a filter value: a Long id plus non-null text.
 */
package ru.jalsania.model.data.local.entity.filter.item

interface FilterItem {
    val id: Long
    val value: String
}
