/*
 * Pharmacy attached to an order; only metro is nullable, and every other field is required.
 */
package ru.jalsania.model.domain.order.items.details

import ru.jalsania.model.data.poko.pharmacy.Metro

interface OrderDetailsPharmacyItem {
  val id: Long
  val name: String
  val metro: Metro?
  val address: String
  val phoneNumber: String
  val schedule: String
}
