/*
 * Maps integer order status codes to named constants; the codes are sparse, covering 0–12 and then
 * 20–24, with nothing in 13–19.
 */
package ru.jalsania.model.domain.order.enums

import java.util.NoSuchElementException

enum class OrderStatusType(val value: Int) {
  ACTIVE(0),
  SENDING_TO_PHARMACY(1),
  SENT_TO_PHARMACY(2),
  PREPARED(3),
  BOUGHT(4),
  CANCELLED(5),
  CANCELLATION(6),
  NEED_ATTENTION(7),
  NOT_BOUGHT(8),
  NEED_ORDER_MORE(9),
  COLLECTION(10),
  ACCEPTED(11),
  SENT_TO_PHARMACY2(12),
  PREPARED_IN_STOCK(20),
  SENT_FROM_STOCK(21),
  CANCELED_BY_STOCK(22),
  CANCELED_BY_STOCK_PARTLY(23),
  PREPARING_IN_STOCK(24);
  
  companion object {
    /**
     * Scans values() and returns the first constant with a matching code; for example,
     * fromValue(20) returns PREPARED_IN_STOCK.
     */
    fun fromValue(value: Int): OrderStatusType {
      for (type in values()) {
        if (type.value == value) {
          return type
        }
      }
      // Unlike the color enums there is no fallback, so fromValue(15) throws
      // NoSuchElementException and callers must handle that.
      throw NoSuchElementException("Array contains no element matching the predicate.")
    }
  }
}
