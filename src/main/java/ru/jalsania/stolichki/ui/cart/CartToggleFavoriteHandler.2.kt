package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.product.vo.ProductVO

internal class CartToggleFavoriteHandler(val fragment: CartFragment) : (ProductVO) -> Unit {

    override fun invoke(product: ProductVO) {

        val model = fragment.viewModel

        // Passes the current favorite state, and the view model decides the new one.
        model.toggleFavoriteProduct(
            product.id,
            product.isFavorite
        )
    }
}
