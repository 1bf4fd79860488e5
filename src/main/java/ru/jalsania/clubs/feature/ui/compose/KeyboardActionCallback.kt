/*
 * Handles a keyboard action by hiding the software keyboard and does nothing with the action scope
 * it receives.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardActionCallback(private val controller: SoftwareKeyboardController?) :
    (KeyboardActionScope) -> Unit {

    override fun invoke(actionScope: KeyboardActionScope) {
        // With a null controller, nothing happens.
        controller?.hide()
    }
}
