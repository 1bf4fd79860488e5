/*
 * Turns each no-argument call into a SortingDetails action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal class SortingDetailsHandler(val onAction: (ManufacturerAction) -> Unit) : (() -> Unit) {
    override fun invoke() {
        onAction(ManufacturerAction.SortingDetails)
    }
}
