/*
 * Sends a new quantity for a product to the cloud cart, then copies that product's total count
 * from the returned cart onto every matching product in the grouped product lists held by the view
 * model's subscription state.
 */
package ru.jalsania.clubs.feature.article_details

import ru.jalsania.core.base.properties.getOrDefault
import ru.jalsania.core.coroutines.getOrDefault
import ru.jalsania.model.domain.product.vo.ProductVO
import ru.jalsania.model.domain.cart.vo.CartProductVO

internal suspend fun onCartIconClick(viewModel: ArticleDetailsViewModel, productId: Long, quantity: Int) {
    val responseResult = viewModel.cartInteractor.updateCloudProductCountSuspend(productId, quantity)
    // A failed update gives null here, so the state is left unchanged.
    val productInCart = responseResult.getOrDefault(null)
    if (productInCart != null) {
        // the last matching cart entry wins
        val cartProduct = productInCart.products.lastOrNull { cartProduct ->
            cartProduct.id == productId
        } ?: CartProductVO()
        // Missing state falls back to an empty list. The lists are changed in place and the same
        // instance is assigned back. Every inner list is scanned, so a product that appears in two
        // groups gets both copies updated.
        viewModel.state.subscriptionProperty.value = (viewModel.state.subscriptionProperty.state.value.getOrDefault(listOf<List<ProductVO>>()) as List<List<ProductVO>>).also { productList ->
            productList.onEach { products ->
                products.onEach { product ->
                    if (product.id == productId) {
                        product.quantityInCart = cartProduct.totalCount
                    }
                }
            }
        }
    }
}
