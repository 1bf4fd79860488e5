/*
 * Six product states; ordinals follow declaration order, starting with NONE at 0.
 */
package ru.jalsania.model.domain.order.enums

enum class OrderProductStatusType {
  NONE, CREATED, DELETED_WHILE_BUILDING, DELETED_WHILE_SELLING, ADDED, COUNT_CHANGED
}
