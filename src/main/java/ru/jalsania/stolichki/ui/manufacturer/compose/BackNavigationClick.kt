/*
 * Turns a no-argument click into a BackNavigation action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

private class BackNavigationClick(
    val onAction: (ManufacturerAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ManufacturerAction.BackNavigation)
    }
}
