/*
 * Writes each checked value it receives into the Boolean state it was built with.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.MutableState

internal class CheckedCallback(
    private val state: MutableState<Boolean>
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        state.value = checked
    }
}
