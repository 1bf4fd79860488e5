/*
 * Composable that draws StrikeThroughTextView with fixed text and a copy of bodyStyle set to 14sp
 * with its own color. It passes a separate color argument as well, so which color appears depends
 * on how StrikeThroughTextView combines the two.
 */
package ru.jalsania.stolichki.ui.compose.compose_view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.custom_theme.bodyStyle

val strikeThroughTextViewComposable: @Composable () -> Unit = {
    StrikeThroughTextView(
        text = "991 P",
        modifier = Modifier,
        color = Color(0),
        style = bodyStyle.copy(
            color = Color(4287599001),
            fontSize = 14.sp,
        )
    )
}
