package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.jalsania.clubs.domain.club.vo.ClubVO

/**
 * Passes its arguments through unchanged, always sets isRestart to true, and gives filter a plain
 * Modifier.
 */
internal class DialogContentLambda(
    private val club: ClubVO,
    private val onChange: (String) -> Unit,
    private val email: String,
    private val onSubmit: () -> Unit,
) {
    @Composable
    fun invoke() {
        subscribeView(
            club = club,
            onSubscribeChange = onChange,
            filter = Modifier,
            isRestart = true,
            email = email,
            onSubscribeSubmit = { onSubmit() }
        )
    }
}
