/*
 * Shows a dialog that asks the user to open notification settings, painted in a club's colors.
 * PromptOpenNotificationSettings wraps OpenSettingsView in a Dialog, passing the club and both
 * callbacks straight through. OpenSettingsView stacks a top-end arrow icon, a title and a button
 * over a background filled with club.color, with the button filled with club.accentColor1. Taps on
 * the background, title or icon call onDismiss, while the button calls onOpenSettings. A private
 * preview renders the dialog under MainTheme with a fake club.
 */
package ru.jalsania.clubs.feature.ui.compose

import ru.jalsania.clubs.domain.FakeVOs
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.R

/**
 * onOpenSettings defaults to a no-op so callers may omit it. The club's color strings go through
 * parseHexColor before being wrapped in Color.
 */
@Composable
fun OpenSettingsView(
    club: ClubVO,
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit = {},
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(8.dp)
    ) {
        // The clickable Box sits under every child, so a tap that no child consumes lands here and
        // dismisses. The Button consumes its own taps, so pressing it calls only onOpenSettings.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(parseHexColor(club.color)))
                .clickable { onDismiss() },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
            ) {
                // The width-filling Box with TopEnd alignment pushes the icon to the right edge of
                // the padded column.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopEnd,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_keyboard_arrow_left),
                        contentDescription = "",
                        modifier = Modifier.clickable { onDismiss() },
                        tint = Color(0xFF414E5C)
                    )
                }
                // The theme's h3 style is copied with a fixed size, line height and color, so
                // theme changes to those three values do not reach this title.
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.push_settings_title),
                    textAlign = TextAlign.Center,
                    style = ExtendedJetTheme.typography.h3.copy(
                        fontSize = 18.sp,
                        lineHeight = 22.sp,
                        color = Color(0xFF414E5C)
                    )
                )
                // fillMaxSize comes after the top padding, so the button takes all the column's
                // height left below the title.
                Button(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxSize(),
                    onClick = onOpenSettings,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(parseHexColor(club.accentColor1))
                    ),
                    elevation = ButtonDefaults.elevation(4.dp),
                    content = {

                    }
                )
            }
        }
    }
}

@Composable
fun PromptOpenNotificationSettings(
    club: ClubVO,
    onDismiss: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    Surface {
        // Back presses and outside taps reach onDismissRequest, which does nothing. Closing the
        // dialog depends on the onDismiss calls inside OpenSettingsView.
        Dialog(onDismissRequest = {

        }, content = {
            OpenSettingsView(club, onDismiss, onOpenSettings)
        })
    }
}

/**
 * The preview uses the first club from FakeVOs.clubs() and no-op callbacks, so taps in the preview
 * change nothing.
 */
@Composable
private fun OpenSettingsPreview() {
    MainTheme {
        PromptOpenNotificationSettings(
            club = FakeVOs.clubs().first(),
            onOpenSettings = {},
            onDismiss = {}
        )
    }
}
