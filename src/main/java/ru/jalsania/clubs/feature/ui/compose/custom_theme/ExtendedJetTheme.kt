/*
 * Reads the club colors and typography provided in the current composition; usable only from
 * composable code.
 */
package ru.jalsania.clubs.feature.ui.compose.custom_theme

import androidx.compose.runtime.Composable

object ExtendedJetTheme {
  val colors: ExtendedClubColors
    @Composable
    get() = LocalClubColors.current

  val typography: ExtendedClubTypography
    @Composable
    get() = LocalClubTypography.current
}
