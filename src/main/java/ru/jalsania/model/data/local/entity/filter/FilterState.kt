package ru.jalsania.model.data.local.entity.filter

/**
 * What the last filter change did: checked and changed carry the codes the filter repository
 * pushes (2 reset, 4 added), with the filter type in changed when one filter moved.
 */
data class FilterState(
    val checked: Int,
    val changed: Int
)
