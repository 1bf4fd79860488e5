package ru.jalsania.stolichki.ui.cart.controller

import android.view.View
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel

class CartRecommendProductClickListener(
		private val controller: CartRecommendProductController,
		private val product: CartEasyAdapterModel.CartRecommendProduct,
		private val index: Int,
) : View.OnClickListener {

		override fun onClick(view: View?) {
				when (index) {
						0 -> controller.onProductClick(product.product)
						// The cart action receives only the product id, while the other two
						// actions receive the whole product.
						1 -> controller.onCartClick(product.product.productId)
						else -> controller.onFavoriteClick(product.product)
				}
		}
}
