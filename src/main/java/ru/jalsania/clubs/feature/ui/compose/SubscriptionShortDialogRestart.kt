/*
 * Stores a club, an email and two callbacks, and its invoke maps them by name onto
 * SubscriptionShortDialog's parameters, with club given as clubVO.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable
import ru.jalsania.clubs.domain.club.vo.ClubVO

// Composes the short subscription dialog again with the same arguments.
internal class SubscriptionShortDialogRestart(
    private val club: ClubVO,
    private val email: String,
    private val onChange: () -> Unit,
    private val onSubmit: (String) -> Unit,
) {
    @Composable
    fun invoke() {
        // The constructor takes email before the callbacks, but every argument here is named, so
        // that order never reaches the callee.
        SubscriptionShortDialog(
            clubVO = club,
            onChange = onChange,
            email = email,
            onSubmit = onSubmit,
        )
    }
}
