/*
 * Puts the subscription form inside a Compose Dialog and builds a fresh DialogContentLambda from
 * the same four arguments on each composition.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import ru.jalsania.clubs.domain.club.vo.ClubVO

internal class SubscriptionShortDialogContent(
    private val club: ClubVO,
    private val onChange: () -> Unit,
    private val email: String,
    private val onSubmit: (String) -> Unit,
) {
    @Composable
    fun invoke() {
        // Because the dismiss handler does nothing, the dialog leaves the screen only when the
        // caller stops composing it.
        Dialog(onDismissRequest = SubscriptionDismissLambda) {
            DialogContentLambda(
                club = club,
                onChange = onChange,
                email = email,
                onSubmit = onSubmit,
            ).invoke()
        }
    }
}
