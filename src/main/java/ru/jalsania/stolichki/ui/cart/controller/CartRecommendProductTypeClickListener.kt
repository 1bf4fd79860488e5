/*
 * Reports a click to the recommended-product controller as a product type picked by index: 0 gives
 * BadType, 1 gives DeliveryType, and any other index gives UnitType.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType

class CartRecommendProductTypeClickListener(
    private val controller: CartRecommendProductController,
    private val index: Int,
) : View.OnClickListener {

		override fun onClick(view: View?) {
				when (index) {
						0 -> controller.onItemClick(ProductType.BadType)
						1 -> controller.onItemClick(ProductType.DeliveryType)
						else -> controller.onItemClick(ProductType.UnitType)
				}
		}
}
