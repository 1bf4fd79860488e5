/*
 * Ordinals run 0 to 2 in declaration order: NOT_EXTENDED, EXTENDING, EXTENDED.
 */
package ru.jalsania.model.domain.order.enums

enum class OrderExpirationStatus {
  NOT_EXTENDED, EXTENDING, EXTENDED
}
