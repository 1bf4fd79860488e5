/*
 * Maps a click on a cart product view to a controller action by the fixed index. Indexes 0, 1 and
 * 2 each pass the wrapped cart product, while any other index, negatives included, calls the
 * increase action with Unit.
 */
package ru.jalsania.stolichki.ui.cart.controller

import android.view.View
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel

class CartProductClickListener(
		private val controller: CartProductController,
		private val product: CartEasyAdapterModel.CartProduct,
		private val index: Int,
) : View.OnClickListener {

		override fun onClick(view: View?) {
				when (index) {
						0 -> controller.onProductClick(product.cartProduct)
						// Removal takes the single product itself.
						1 -> controller.onRemoveClick(product.cartProduct)
						2 -> controller.onCheckClick(product.cartProduct)
						else -> controller.onIncreaseClick(Unit)
				}
		}
}
