/*
 * One product line of an order; count and countOriginal are held separately, and isBad, isGift and
 * onDemand are typed Int, not Boolean.
 */
package ru.jalsania.model.domain.order.items.details

import ru.jalsania.model.domain.product.items.details.ProductPriceItem

interface OrderDetailsProductItem {
  val id: Long
  val imageUrl: String
  val count: Int
  val countOriginal: Int
  val name: String
  val conversion: Int
  val onDemand: Int
  val status: Int
  val isBad: Int
  val isGift: Int
  val price: ProductPriceItem
}
