/*
 * Exposes one composable lambda that shows the search string resource. copy keeps the rest of
 * bodyStyle and overrides only the color, the 16 sp size and weight 400.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.feature.ui.compose.styles.bodyStyle
import ru.jalsania.clubs.feature.ui.compose.styles.textColor
import ru.jalsania.clubs.R

val searchTextLambda: @Composable () -> Unit = {
    Text(stringResource(R.string.search), style = bodyStyle.copy(color = textColor, fontSize = 16.sp, fontWeight = FontWeight.W400))
}
