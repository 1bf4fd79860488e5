/*
 * Turns a click into a decrease request on the product controller, tagged UnitType for index 0 and
 * DeliveryType for any other index.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View
import ru.jalsania.stolichki.ui.products.v2.dialogs.hint.ProductType

class CartProductTypeClickListener(
    private val controller: CartProductController,
    private val index: Int,
) : View.OnClickListener {

		override fun onClick(view: View?) {
				when (index) {
						0 -> controller.onDecreaseClick(ProductType.UnitType)
						else -> controller.onDecreaseClick(ProductType.DeliveryType)
				}
		}
}
