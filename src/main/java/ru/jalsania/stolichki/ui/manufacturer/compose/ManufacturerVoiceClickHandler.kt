/*
 * Turns each no-argument call into a VoiceBtnClicked action passed to onAction.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal class ManufacturerVoiceClickHandler(val onAction: (ManufacturerAction) -> Unit) : (() -> Unit) {
    override fun invoke() {
        onAction(ManufacturerAction.VoiceBtnClicked)
    }
}
