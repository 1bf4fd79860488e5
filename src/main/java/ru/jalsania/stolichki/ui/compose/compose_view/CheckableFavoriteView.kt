/*
 * Draws a stateless favorite toggle: a 28dp white rounded box with a centered 16dp icon whose
 * drawable follows the checked flag. Only taps on the icon itself report the inverted flag. The
 * caller must pass the new value back as checked for the icon to change.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme
import ru.jalsania.stolichki.R

@Composable
fun CheckableFavoriteView(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit
) {
    Box(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(6.dp))
            .size(28.dp)
    ) {
        Icon(
            modifier = Modifier
                .size(16.dp)
                .clickable(
                    onClick = remember(onCheckedChange, checked) {
                        { onCheckedChange(!checked) }
                    }
                )
                .align(Alignment.Center),
            painter = painterResource(
                id = if (checked) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_clear
            ),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}

@Preview
@Composable
fun CheckableFavoriteViewPreview() {
    MainTheme {
    }
}
