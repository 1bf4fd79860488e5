/*
 * Declares static composition locals that carry club typography and colors down the tree; their
 * defaults throw, so any read outside a provider fails at composition time.
 */
package ru.jalsania.clubs.feature.ui.compose.custom_theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalClubTypography: ProvidableCompositionLocal<ExtendedClubTypography> =
  staticCompositionLocalOf<ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedClubTypography> {
    error("No typo provided")
  }

val LocalClubColors: ProvidableCompositionLocal<ExtendedClubColors> =
  staticCompositionLocalOf<ru.jalsania.clubs.feature.ui.compose.custom_theme.ExtendedClubColors> {
    error("No color provided")
  }
