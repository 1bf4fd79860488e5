/*
 * Draws one history row: a history icon, the entry text and a clear icon, and both callbacks
 * receive that same text. The clear icon has its own click handler inside the row's, so a tap on
 * it goes to onClearClick and not onItemClick, while a tap anywhere else in the row goes to
 * onItemClick.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.R
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme

@Composable
fun HistoryItemView(
    modifier: Modifier = Modifier,
    text: String,
    onItemClick: (String) -> Unit = {},
    onClearClick: (String) -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemClick(text) },
    ) {
        Icon(
            modifier = Modifier
                .padding(16.dp)
                .width(20.dp)
                .height(20.dp),
            painter = painterResource(id = R.drawable.ic_history),
            contentDescription = null,
        )
        // Weight 1 gives the text all the width left after the two fixed-size icons, which keeps
        // the clear icon at the far end.
        Text(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(weight = 1F),
            text = text,
        )

        // Clickable comes after padding and size, so only the 20 dp icon itself responds to taps,
        // not its 16 dp padding.
        Icon(
            modifier = Modifier
                .padding(16.dp)
                .width(20.dp)
                .height(20.dp)
                .clickable { onClearClick(text) },
            painter = painterResource(id = R.drawable.ic_clear),
            contentDescription = "clear",
        )
    }
}

@Preview
@Composable
private fun HistoryItemPreview(){
    MainTheme(content = {
        HistoryItemView(text = stringResource(id = R.string.demo_clubs_name_1))
    })
}
