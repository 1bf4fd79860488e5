/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

internal object ManufacturerNoOpHandler : (() -> Unit) {
    override fun invoke() = Unit
}
