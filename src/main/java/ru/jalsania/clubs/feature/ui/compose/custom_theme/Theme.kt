/*
 * MainTheme hands its content a club color set and four text styles through LocalClubColors and
 * LocalClubTypography, and it does not wrap content in MaterialTheme. Both the colors and the
 * heading colors come from extendedColors in the styles package. heading and h3 set their color to
 * clubPrimaryColor. body and inter leave color unset, so a Text using them takes its color from
 * the caller or from LocalContentColor.
 */
package ru.jalsania.clubs.feature.ui.compose.custom_theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.jalsania.clubs.R
import ru.jalsania.clubs.feature.ui.compose.styles.extendedColors

private val unusedColors = darkColors(
    primary = palette0,
    primaryVariant = palette1,
    secondary = palette2
)

private val unusedColors1 = lightColors(
    primary = palette3,
    primaryVariant = palette1,
    secondary = palette2
)

@Composable
fun MainTheme(
    content: @Composable () -> Unit
) {
    // The styles are built on each recomposition of MainTheme. heading and h3 set lineHeight equal
    // to fontSize (22sp/22sp, 20sp/20sp), so wrapped lines get no extra spacing. body uses 16sp
    // text on a 24sp line, which is 1.5 times the font size.
    CompositionLocalProvider(
        LocalClubColors provides extendedColors,
        LocalClubTypography provides ExtendedClubTypography(
            heading = TextStyle(
                color = extendedColors.clubPrimaryColor,
                fontSize = 22.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.ubuntu_normal)),
                lineHeight = 22.sp
            ),
            h3 = TextStyle(
                color = extendedColors.clubPrimaryColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.ubuntu_normal)),
                lineHeight = 20.sp
            ),
            body = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.ubuntu_normal)),
                lineHeight = 24.sp
            ),
            inter = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.roboto_normal)),
                lineHeight = 18.sp
            )
        ),
        content = content
    )
}
