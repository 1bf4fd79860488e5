/*
 * Turns a no-argument click into a SortingDetails action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

private class SortingDetailsClick(
    val onAction: (ManufacturerAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ManufacturerAction.SortingDetails)
    }
}
