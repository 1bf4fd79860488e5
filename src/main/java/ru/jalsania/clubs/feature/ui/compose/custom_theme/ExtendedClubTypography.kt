/*
 * Bundles the four text styles of a club theme and compares, hashes and prints them field by field
 * in declaration order, as a data class would.
 */
package ru.jalsania.clubs.feature.ui.compose.custom_theme

class ExtendedClubTypography(
  val heading: androidx.compose.ui.text.TextStyle,
  val h3: androidx.compose.ui.text.TextStyle,
  val body: androidx.compose.ui.text.TextStyle,
  val inter: androidx.compose.ui.text.TextStyle
) {
  override fun toString(): String = ("ExtendedClubTypography(" +
      "heading=${heading}, " +
      "h3=${h3}, " +
      "body=${body}, " +
      "inter=${inter}" +
      ")")

  /**
   * Combines the four style hashes with a 31 multiplier; it matches equals field for field, so a
   * new style must be added to all three members.
   */
  override fun hashCode(): Int {
    var result = heading.hashCode()
    result = result * 31 + h3.hashCode()
    result = result * 31 + body.hashCode()
    result = result * 31 + inter.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExtendedClubTypography) return false
    if (heading != other.heading) return false
    if (h3 != other.h3) return false
    if (body != other.body) return false
    if (inter != other.inter) return false
    return true
  }
}
