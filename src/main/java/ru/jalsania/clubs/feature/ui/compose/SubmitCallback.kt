/*
 * Marks the form as submitted, then passes the text on only when it passes the isValidEmail check
 * and the valid flag is true.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SubmitCallback(
    private val submitted: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val valid: MutableState<Boolean>,
    private val onSubmit: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?
) : () -> Unit {

    override fun invoke() {
        // This is set before the check, so the flag is raised even when the text is rejected.
        submitted.value = true
        if (text.value.isValidEmail() && valid.value) {
            onSubmit(text.value)
            // After a rejected submission, the keyboard stays open.
            keyboardController?.hide()
        }
    }
}
