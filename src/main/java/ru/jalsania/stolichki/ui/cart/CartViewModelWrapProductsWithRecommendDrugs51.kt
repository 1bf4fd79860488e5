/*
 * Matches a recommended product whose drugReference equals this cart product's id, for use as a
 * predicate.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.product.vo.ProductVO

class CartViewModelWrapProductsWithRecommendDrugs51(
    private val cartProduct: CartProductVO
) : Function1<ProductVO, Boolean> {
    override fun invoke(it: ProductVO): Boolean = it.drugReference == cartProduct.id
}
