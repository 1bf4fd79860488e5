/*
 * Function object that writes each new email text into the shared email state.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.MutableState

internal class EmailChangeListener(
    val state: MutableState<String>
) : Function1<String,Unit> {
    override fun invoke(email: String) {
        state.value = email
    }

}
