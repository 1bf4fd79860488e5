/*
 * Groups the seven extra color roles a club theme supplies, from title text to the club's primary
 * color, and gives them value semantics by hand: two instances with the same colors compare equal,
 * hash alike and print alike.
 */
package ru.jalsania.clubs.feature.ui.compose.custom_theme

import androidx.compose.ui.graphics.Color

class ExtendedClubColors(
  val titleText: Color,
  val primaryText: Color,
  val primaryBackground: Color,
  val secondaryText: Color,
  val secondaryBackground: Color,
  val tintColor: Color,
  val clubPrimaryColor: Color
) {
  override fun toString(): String = ("ExtendedClubColors(" +
      "titleText=${titleText}, " +
      "primaryText=${primaryText}, " +
      "primaryBackground=${primaryBackground}, " +
      "secondaryText=${secondaryText}, " +
      "secondaryBackground=${secondaryBackground}, " +
      "tintColor=${tintColor}, " +
      "clubPrimaryColor=${clubPrimaryColor}" +
      ")")

  /**
   * Folds each field's hash in declaration order with the usual 31 multiplier; it covers the same
   * seven fields as equals, so a new field must go into toString, hashCode and equals together.
   */
  override fun hashCode(): Int {
    var result = titleText.hashCode()
    result = result * 31 + primaryText.hashCode()
    result = result * 31 + primaryBackground.hashCode()
    result = result * 31 + secondaryText.hashCode()
    result = result * 31 + secondaryBackground.hashCode()
    result = result * 31 + tintColor.hashCode()
    result = result * 31 + clubPrimaryColor.hashCode()
    return result
  }

  /**
   * Returns false at the first differing color.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExtendedClubColors) return false
    if (titleText != other.titleText) return false
    if (primaryText != other.primaryText) return false
    if (primaryBackground != other.primaryBackground) return false
    if (secondaryText != other.secondaryText) return false
    if (secondaryBackground != other.secondaryBackground) return false
    if (tintColor != other.tintColor) return false
    if (clubPrimaryColor != other.clubPrimaryColor) return false
    return true
  }
}
