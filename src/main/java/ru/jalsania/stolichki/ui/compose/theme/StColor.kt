/*
 * Holds the Color constants used by the Compose theme. AppTheme's palette draws on White, Ink and
 * Coral, and some names share one value, such as Ink and Graphite.
 */
package ru.jalsania.stolichki.ui.compose.theme

import androidx.compose.ui.graphics.Color

// Light theme
val Ink = Color(0xFF27AB74)
val White = Color(0xFFFFFFFF)
val Coral = Color(0xFFF7FAFC)

val Navy = Color(0xFF2F2F2F)
val Slate = Color(0xFF8F9199)
val Mist = Color(0xFFD4F2E6)

val Snow = Color(0xFFFFFFFF)
val Rose = Color(0xFFFF5361)
val Blush = Color(0xFFF48106)
val Graphite = Color(0xFF27AB74)
val Pearl = Color(0xFFEEEEEE)

private val Accent = Color(0xFF3C3C3C)
val CoralDeep = Color(0xFFF7FAFC)
