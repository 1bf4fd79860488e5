/*
 * Stores each text value it receives in the String state it was built with, replacing the previous
 * value.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.MutableState

internal class TextChangeCallback(
    private val state: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        state.value = text
    }
}
