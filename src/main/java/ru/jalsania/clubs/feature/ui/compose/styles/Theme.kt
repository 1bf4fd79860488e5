/*
 * Theme picks one of two Material color sets from a night-mode flag. It then wraps content in
 * MaterialTheme with this package's typography and shapes. Those names resolve to the styles
 * package declarations because the file imports nothing from custom_theme.
 */
package ru.jalsania.clubs.feature.ui.compose.styles

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

val lightColors: Colors = androidx.compose.material.darkColors(
    primary = surfaceGray,
    primaryVariant = primaryColor,
    secondary = onPrimaryColor
)

val darkColors: Colors = androidx.compose.material.lightColors(
    primary = secondaryColor,
    primaryVariant = primaryColor,
    secondary = onPrimaryColor
)

@Composable
fun Theme(
    darkTheme: Boolean = LocalConfiguration.current.uiMode and
            android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES,
    content: @Composable() () -> Unit
) {
    // When darkTheme is true, the set built by material darkColors() (named lightColors) is used.
    // Otherwise the set built by lightColors() (named darkColors) is used.
    val sc = (if (darkTheme) {
        lightColors
    } else {
        darkColors
    })

    //call material theme using custom style defined above
    MaterialTheme(
        colors = sc,
        typography = typography,
        shapes = shapes,
        content = content
    )
}
