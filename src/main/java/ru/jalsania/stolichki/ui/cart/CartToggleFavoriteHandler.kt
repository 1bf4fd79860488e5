package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.launch
import ru.jalsania.model.domain.cart.vo.CartProductVO

internal class CartToggleFavoriteHandler(
    private val fragment: CartFragment
) : (CartProductVO) -> Unit {
    override fun invoke(product: CartProductVO) {
        fragment.viewModel.apply {
            launch {
                // Passes the product's current isFavorite value as is; no inversion happens here.
                toggleFavoriteProductTask(
                    productId = product.id,
                    isFavorite = product.isFavorite
                )
            }
        }
    }
}
