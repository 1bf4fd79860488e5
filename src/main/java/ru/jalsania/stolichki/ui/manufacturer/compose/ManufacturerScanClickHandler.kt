/*
 * Turns each no-argument call into a ScanBtnClicked action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal class ManufacturerScanClickHandler(val onAction: (ManufacturerAction) -> Unit) : (() -> Unit) {
    override fun invoke() {
        onAction(ManufacturerAction.ScanBtnClicked)
    }
}
