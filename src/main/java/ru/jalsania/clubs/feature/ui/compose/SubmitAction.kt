/*
 * Submit handler for the subscription form: it checks the shared email and agreement states and
 * calls the subscribe callback with the email only when both pass.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SubmitAction(
    val isSent: MutableState<Boolean>,
    val emailState: MutableState<String>,
    val isAgreed: MutableState<Boolean>,
    val onSubscribe: (String) -> Unit,
    val controller: SoftwareKeyboardController?
) : Function0<Unit> {
    override fun invoke() {
        // Set before validation, so a failed attempt still turns on the error border; e.g. "x@y"
        // leaves isSent true and sends nothing.
        isSent.value = true
        val emailValid = emailState.value.isValidEmail()
        val agreed = isAgreed.value
        if (agreed && emailValid) {
            onSubscribe(emailState.value)
            controller?.hide()

        }
    }

}
