/*
 * Fixed set of row kinds that an OrderDetailsModel reports through headerType.
 */
package ru.jalsania.model.domain.order.enums

enum class OrderDetailsHeaderType {
  ORDER_HISTORY,
  ORDER_PRODUCT,
  ORDER_PHARMACY,
  ORDER_RETRY_BUTTON,
  ORDER_ALL_PRICE,
  ORDER_QR,
}
