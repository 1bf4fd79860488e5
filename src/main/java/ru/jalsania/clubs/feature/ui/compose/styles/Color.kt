/*
 * Color constants in Compose's 0xAARRGGBB form. styles/Theme.kt builds its two Material color sets
 * from surfaceGray, primaryColor, onPrimaryColor and secondaryColor, and bodyStyle uses
 * secondaryVariantColor.
 */
package ru.jalsania.clubs.feature.ui.compose.styles

import androidx.compose.ui.graphics.Color
import ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedClubColors

val surfaceGray = Color(0xFFBB86FC)

private val unusedColor = Color(0xFF6200EE)

val primaryColor = Color(0xFF3700B3)
val onPrimaryColor = Color(0xFF03DAC5)
val primaryVariantColor = Color(0xFF353535)
val secondaryColor = Color(0xFF79B986)
val secondaryVariantColor = Color(0xFF414E5C)
val errorColor = Color(0xFF515A64)
val accentColor = Color(0xFF787878)
val borderColor = Color(0xFFADADAD)
val backgroundColor = Color(0xFFE3E3E3)
val textColor = Color(0xFF787878)
val hintColor = Color(0xFF535353)

/**
 * This is the single instance that MainTheme provides through LocalClubColors and reads for its
 * heading colors. secondaryText has alpha 0xB2 (178 of 255), so it is about 70% opaque, while
 * every other entry is fully opaque.
 */
val extendedColors: ExtendedClubColors = ExtendedClubColors(
    clubPrimaryColor = Color(0xFF223F3F),
    secondaryBackground = Color(0xFF414E5C),
    tintColor = Color(0xFFFFFFFF),
    titleText = Color(0xFF787878),
    primaryBackground = Color(0xFFF0F1F2),
    secondaryText = Color(0xB203B16E),
    primaryText = Color(0xFF498985)
)
