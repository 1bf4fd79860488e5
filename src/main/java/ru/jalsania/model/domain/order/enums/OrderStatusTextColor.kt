/*
 * Text-color counterpart of OrderStatusBackgroundColor, using the same linear lookup by string.
 */
package ru.jalsania.model.domain.order.enums

enum class OrderStatusTextColor(public val value: String) {
  STATUS_TEXT_POSITIVE_COLOR("text-positive"),
  STATUS_TEXT_NEGATIVE_COLOR("text-negative"),
  STATUS_TEXT_WARNING_COLOR("text-warning"),
  STATUS_TEXT_NEUTRAL_COLOR("text-neutral"),
  STATUS_TEXT_WHITE_COLOR("static-white");
  
  companion object {
    /**
     * Unmatched strings such as "text-Positive" yield STATUS_TEXT_NEUTRAL_COLOR rather than
     * throwing.
     */
    fun fromValue(string: String) = values().firstOrNull { it.value == string } ?: STATUS_TEXT_NEUTRAL_COLOR
  }
}
