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
						0 -> view?.let { controller.onProductClick(it) }
						// The product action receives the tapped view, while the other two
						// actions receive the whole product.
						1 -> controller.onCartClick(product.product)
						else -> controller.onFavoriteClick(product.product)
				}
		}
}
