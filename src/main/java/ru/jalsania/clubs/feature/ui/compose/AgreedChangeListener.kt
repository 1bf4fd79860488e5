/*
 * Function object that copies each checkbox value it receives into the shared agreed state.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.MutableState

internal class AgreedChangeListener(
    val state: MutableState<Boolean>
) : Function1<Boolean,Unit> {
    override fun invoke(checked: Boolean) {
        state.value = checked
    }

}
