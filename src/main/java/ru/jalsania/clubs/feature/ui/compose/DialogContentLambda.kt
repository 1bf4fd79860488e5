package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.jalsania.clubs.domain.club.vo.ClubVO

/**
 * Passes its arguments through unchanged, always sets enabled to true, and gives filter a plain
 * Modifier.
 */
internal class DialogContentLambda(
    private val club: ClubVO,
    private val onChange: () -> Unit,
    private val email: String,
    private val onSubmit: (String) -> Unit,
) {
    @Composable
    fun invoke() {
        SubscribeView(
            club = club,
            onValueChange = onSubmit,
            modifier = Modifier,
            enabled = true,
            text = email,
            onAction = onChange,
        )
    }
}
