/*
 * Contract for a filter entry with a Long id and an optional name.
 */
package ru.jalsania.model.data.local.entity.filter.item

interface FilterData {
    val id: Long
    val name: String?
}
