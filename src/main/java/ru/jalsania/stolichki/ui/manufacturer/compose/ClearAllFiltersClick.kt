/*
 * Turns a no-argument click into a FiltersClearAll action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

private class ClearAllFiltersClick(
    val onAction: (ManufacturerAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ManufacturerAction.FiltersClearAll)
    }
}
