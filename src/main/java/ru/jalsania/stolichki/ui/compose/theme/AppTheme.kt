/*
 * Builds the app's Material theme: AppTheme wraps its content in MaterialTheme with the light
 * palette colors, plus the typography and shapes from the clubs feature's custom theme.
 */
package ru.jalsania.stolichki.ui.compose.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import ru.jalsania.clubs.feature.ui.compose.custom_theme.shapes
import ru.jalsania.clubs.feature.ui.compose.custom_theme.typography

val colors: Colors = lightColors(
    primary = White,
    primaryVariant = Ink,
    secondary = Coral
)

private val darkColorPalette = darkColors(
    primary = White,
    primaryVariant = Ink,
    secondary = Coral
)

@Composable
fun AppTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = colors,
        typography = typography,
        shapes = shapes,
        content = content
    )
}
