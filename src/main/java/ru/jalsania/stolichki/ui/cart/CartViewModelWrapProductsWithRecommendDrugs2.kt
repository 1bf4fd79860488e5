package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.product.vo.ProductVO

// True when the recommended product is already among the cart products.
class CartViewModelWrapProductsWithRecommendDrugs2(
    private val products: List<CartProductVO>
) : Function1<ProductVO, Boolean> {
    /**
     * Matches by id only, so an empty cart list always gives false.
     */
    override fun invoke(it: ProductVO): Boolean = products.any { cartProduct -> cartProduct.id == it.id }
}
