/*
 * Fixed ARGB colors for the app, written as 0xAARRGGBB, plus numbered palette and role aliases
 * that point at them so screens can name a slot rather than a hex value.
 */
package ru.jalsania.clubs.feature.ui.compose.custom_theme

import androidx.compose.ui.graphics.Color

val lightPurple = Color(0xFFBB86FC)
private val purple = Color(0xFF6200EE)
val darkPurple = Color(0xFF3700B3)
val teal = Color(0xFF03DAC5)
private val charcoal = Color(0xFF353535)
val sageGreen = Color(0xFF79B986)
val slateGray = Color(0xFF414E5C)
private val steelGray = Color(0xFF515A64)
private val mediumGray = Color(0xFF787878)
private val lightGray = Color(0xFFADADAD)
private val paleGray = Color(0xFFE3E3E3)
private val dimGray = Color(0xFF787878)
val rose = Color(0xFFF53E5F)
val silver = Color(0xFFB7B7B7)
val darkGray = Color(0xFF535353)
/**
 * Alpha 0x80 is 128 of 255, about half opacity, over the same RGB as darkGray.
 */
val darkGrayHalfAlpha = Color(0x80535353)
val emerald = Color(0xFF03B16E)
/**
 * Alpha 0xB3 is 179 of 255, about 70 percent opacity.
 */
val emeraldAlpha70 = Color(0xB303B16E)
val slateAccent = Color(0xFF414E5C)

// The palette the screens name by number.
val palette0 = lightPurple
val palette1 = darkPurple
val palette2 = teal
val palette3 = sageGreen
val palette4 = slateGray
val palette5 = emerald
val palette6 = darkGray
val palette7 = slateAccent
val palette11 = sageGreen
val ProgressColor = sageGreen
val BackIconColor = slateGray
val ClearColor = sageGreen
