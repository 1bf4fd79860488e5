/*
 * Holds the Typography that Theme gives MaterialTheme, which overrides only body1 at 16sp normal
 * weight. bodyStyle is a separate 14sp style colored with secondaryVariantColor.
 */
package ru.jalsania.clubs.feature.ui.compose.styles

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val typography = Typography(
    body1 = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = FontFamily.Default
    )
)

val bodyStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    color = secondaryVariantColor
)
