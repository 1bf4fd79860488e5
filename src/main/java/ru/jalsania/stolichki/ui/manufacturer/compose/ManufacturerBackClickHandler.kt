/*
 * Turns each no-argument call into a BackNavigation action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal class ManufacturerBackClickHandler(val onAction: (ManufacturerAction) -> Unit) : (() -> Unit) {
    override fun invoke() {
        onAction(ManufacturerAction.BackNavigation)
    }
}
