/*
 * Turns a no-argument click into a NavigateInSearch action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

private class NavigateInSearchClick4(
    val onAction: (ManufacturerAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onAction(ManufacturerAction.NavigateInSearch)
    }
}
