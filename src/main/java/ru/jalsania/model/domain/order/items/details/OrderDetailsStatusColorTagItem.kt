/*
 * Status tag colors held as raw strings rather than as the color enums.
 */
package ru.jalsania.model.domain.order.items.details

interface OrderDetailsStatusColorTagItem {
  val text: String
  val background: String
}
