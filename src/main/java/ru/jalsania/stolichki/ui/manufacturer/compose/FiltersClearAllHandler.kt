/*
 * Turns each no-argument call into a FiltersClearAll action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal class FiltersClearAllHandler(val onAction: (ManufacturerAction) -> Unit) : (() -> Unit) {
    override fun invoke() {
        onAction(ManufacturerAction.FiltersClearAll)
    }
}
