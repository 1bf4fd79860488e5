/*
 * Maps color token strings to background-color constants, and fromValue falls back to
 * STATUS_NEUTRAL_COLOR when no token matches.
 */
package ru.jalsania.model.domain.order.enums

enum class OrderStatusBackgroundColor(public val value: String) {
  STATUS_POSITIVE_COLOR("status-positive"),
  STATUS_NEGATIVE_COLOR("status-negative"),
  STATUS_WARNING_COLOR("status-warning"),
  STATUS_NEUTRAL_COLOR("status-neutral"),
  STATUS_POSITIVE_PALE_COLOR("status-positive-pale"),
  STATUS_NEGATIVE_PALE_COLOR("status-negative-pale"),
  STATUS_WARNING_PALE_COLOR("status-warning-pale"),
  STATUS_NEUTRAL_PALE_COLOR("status-neutral-pale");
  
  companion object {
    /**
     * The lookup is a linear, exact and case-sensitive match, so "Status-positive" or
     * "status-positive " returns STATUS_NEUTRAL_COLOR, never null.
     */
    fun fromValue(string: String) = values().firstOrNull { it.value == string } ?: STATUS_NEUTRAL_COLOR
  }
}
