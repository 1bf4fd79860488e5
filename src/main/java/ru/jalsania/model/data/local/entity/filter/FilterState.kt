package ru.jalsania.model.data.local.entity.filter

/**
 * The last filter change: checked is 4 when a filter was added and 2 when one was removed or all
 * were reset; changed is the type of the filter that changed (2 for all).
 */
data class FilterState(
    val checked: Int,
    val changed: Int
)
