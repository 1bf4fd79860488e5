/*
 * Design-time preview that renders SubscribeView inside the app theme with a sample club, enabled
 * input and a no-op action.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme

@Preview(showBackground = true)
@Composable
fun SubscribePreview() {
    MainTheme {
        val club = ClubVO(
            id = 123,
            title = "Клуб для медицинских работников",
            description = "С помощью этого канала вы сможете быть в курсе всех новостей",
        )
        // SubscribeView seeds its own remembered email state from this value on first composition
        // only, so later writes through onValueChange don't reset its field.
        val text = remember { mutableStateOf("") }
        SubscribeView(club, { text.value = it }, Modifier, true, text.value) {
        }
    }
}
