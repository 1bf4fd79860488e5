/*
 * Expiration state of an order; expirationDate may be null.
 */
package ru.jalsania.model.domain.order.items.details

import java.util.Date

interface OrderDetailsExpirationItem {
  val isAllow: Boolean
  val expirationDate: Date?
  val expirationStatus: Int
}
