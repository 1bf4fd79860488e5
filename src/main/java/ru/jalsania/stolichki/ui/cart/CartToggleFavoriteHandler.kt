package ru.jalsania.stolichki.ui.cart

import kotlinx.coroutines.launch
import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.product.vo.ProductVO

/**
 * Toggles the favourite flag of a cart row or of a recommended product. Passes the product's
 * current isFavorite value as is: the view model decides the new one.
 */
internal class CartToggleFavoriteHandler(
    private val fragment: CartFragment
) : (CartProductVO) -> Unit {
    override fun invoke(product: CartProductVO) = toggle(product.id, product.isFavorite)

    operator fun invoke(product: ProductVO) = toggle(product.id, product.isFavorite)

    private fun toggle(productId: Long, isFavorite: Boolean) {
        fragment.viewModel.apply {
            launch {
                toggleFavoriteProductTask(
                    productId = productId,
                    isFavorite = isFavorite
                )
            }
        }
    }
}
