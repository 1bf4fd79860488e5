/*
 * A single shared text callback that accepts any string and ignores it.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

private object EmptyTextHandler : (String) -> Unit {

    override fun invoke(text: String) {}
}
