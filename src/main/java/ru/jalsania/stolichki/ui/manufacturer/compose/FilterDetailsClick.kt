/*
 * Turns a no-argument click into a FilterDetails action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

private class FilterDetailsClick(
    val onAction: (ManufacturerAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ManufacturerAction.FilterDetails)
    }
}
