/*
 * Draws a 28 dp rounded box with a centred 16 dp heart icon whose drawable follows the checked
 * flag, plus a preview of the checked state. The view keeps no state of its own: a tap only
 * reports the opposite value through onCheckedChange, and the caller must pass the new value back
 * in for the icon to change.
 */
package ru.jalsania.stolichki.ui.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.Theme
import ru.jalsania.stolichki.R

@Composable
fun CheckableFavoriteView(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    Box(
        modifier = modifier
            .background(Color.d, RoundedCornerShape(6.dp))
            .size(28.dp),
    ) {
        Icon(
            painter = painterResource(
                if (checked) R.drawable.ic_heart
                else R.drawable.ic_heart_unchecked
            ),
            tint = Color.i,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .clickable {
                    // Only the 16 dp icon is clickable, not the whole 28 dp box; tapping it while
                    // checked is true reports false.
                    onCheckedChange(!checked)
                }
                .align(Alignment.Center)
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CheckableFavoriteViewPreview() {
    Theme {
        CheckableFavoriteView(
            checked = true,
            onCheckedChange = {}
        )
    }
}
