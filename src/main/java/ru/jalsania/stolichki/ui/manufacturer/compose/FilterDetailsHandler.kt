/*
 * Forwards each no-argument call to onAction as a FilterDetails action.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal class FilterDetailsHandler(val onAction: (ManufacturerAction) -> Unit) : (() -> Unit) {
    override fun invoke() {
        onAction(ManufacturerAction.FilterDetails)
    }
}
