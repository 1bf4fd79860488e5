/*
 * Keyboard-action handler that hides the software keyboard when invoked, and does nothing if no
 * controller is available.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardDoneAction(
    val controller: SoftwareKeyboardController?
) : Function1<KeyboardActionScope,Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        controller?.hide()
    }

}
