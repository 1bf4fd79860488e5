/*
 * Top-level Compose Color constants written as ARGB hex literals. Some names share one value, and
 * each is a separate val, so editing one leaves its twin unchanged.
 */
package ru.jalsania.stolichki.ui.compose.theme

import androidx.compose.ui.graphics.Color

val colorGreenDark = Color(0xFF27AB74)
val colorWhite = Color(0xFFFFFFFF)
val colorOrangeLight = Color(0xFFF7FAFC)
val colorBlueDark = Color(0xFF2F2F2F)
val colorGrey = Color(0xFF8F9199)
val colorGreyLight = Color(0xFFD4F2E6)
val colorWhiteSecondary = Color(0xFFFFFFFF)
val colorRed = Color(0xFFFF5361)
val colorGreenLight = Color(0xFFF48106)
/**
 * Holds the same value as colorGreenDark.
 */
val colorGreen = Color(0xFF27AB74)
val colorGreyPale = Color(0xFFEEEEEE)

private val unusedColor = Color(0xFF3C3C3C)
