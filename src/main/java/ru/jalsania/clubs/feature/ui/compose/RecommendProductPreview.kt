/*
 * Renders recommendProductCardLambda as the content passed to MainTheme.
 */
package ru.jalsania.clubs.feature.ui.compose

import androidx.compose.runtime.Composable
import ru.jalsania.clubs.feature.ui.compose.custom_theme.MainTheme

@Composable
fun RecommendProductPreview() {
    MainTheme(recommendProductCardLambda)
}
