/*
 * Shows a modal confirmation that a club subscription was issued, painted in the club's colour.
 * onClose is called in three ways: on a dismiss request (back press or tap outside), by the close
 * icon, and by a timer. The caller has to stop showing the dialog when onClose runs. The preview
 * renders it with a sample club and a no-op onClose.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.delay
import ru.jalsania.clubs.R
import ru.jalsania.clubs.domain.club.vo.ClubVO
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedJetTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.clubs.feature.ui.compose.custom_theme.palette4

@Composable
fun SubscriptionDialogSuccessSimple(
    club: ClubVO,
    onClose: () -> Unit,
) = Dialog(
    onDismissRequest = {
        onClose()
    }
) {
    // Closes the dialog automatically after two seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, the timer starts once when the dialog enters composition and does not
        // restart on recomposition. If the dialog leaves composition before 2000 ms, for example
        // after a manual close, the coroutine is cancelled and onClose is not called again.
        delay(2000L)
        onClose()
    }

    // fillMaxWidth takes the full width the Dialog window allows. The 8.dp shape also clips the
    // coloured Box inside it.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
    ) {
        // RectangleShape is enough here because the Surface clips its content to the 8.dp rounded
        // shape, so the club's colour still shows rounded corners.
        Box(
            modifier = Modifier
                .background(
                    color = Color(parseHexColor(club.color)),
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The 16.dp horizontal padding applies to both rows, so the close button sits 16.dp in
            // from the right edge with no top inset.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Arrangement.End pushes the only child, the close button, to the top right
                // corner.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // onClose is passed straight through, so tapping here does the same as a
                    // dismiss request or the timer.
                    IconButton(
                        onClick = onClose,
                        modifier = Modifier.size(25.dp),
                    ) {
                        // Color.Unspecified turns off the default content-colour tint, so the
                        // drawable keeps its own colours.
                        Icon(
                            modifier = Modifier.size(25.dp),
                            painter = painterResource(
                                R.drawable.button_close_circle
                            ),
                            contentDescription = "Dialog close",
                            tint = Color.Unspecified
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The 30.dp top and 50.dp bottom padding set the dialog's height. The fixed
                    // palette4 text colour does not follow the club colour, and lineHeight 24.7.sp
                    // is 1.3 × 19.sp.
                    Text(
                        text = stringResource(R.string.your_subscription_issued),
                        modifier = Modifier
                            .padding(top = 30.dp, bottom = 50.dp),
                        textAlign = TextAlign.Center,
                        style = ExtendedJetTheme.typography.body.copy(
                            color = palette4,
                            fontSize = 19.sp,
                            lineHeight = 24.7.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * 0xFFFFFFFF is opaque white in ARGB, so the preview background is white.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun SubscriptionDialogSuccessSimplePreview() {
    // With onClose = {}, neither the timer nor the close button has a visible effect in an
    // interactive preview.
    MainTheme {
        // Only club.color is read by the dialog; the preview paints it with "#f7f4f4".
        SubscriptionDialogSuccessSimple(
            club = ClubVO(
                id = 27,
                title = "Sample Club",
                color = "#f7f4f4",
                description = "Описание пока отсутствует.\nВаше мнение важно для нас. Поделитесь, хотите ли вы добавить описание и расположение клуба.\n",
            ),
            onClose = {}
        )
    }
}
