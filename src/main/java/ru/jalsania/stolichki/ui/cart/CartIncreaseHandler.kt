/*
 * Handles an increase tap on a cart row by asking the view model to raise the needed count by one,
 * always reporting one added part.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductPartVO
import ru.jalsania.model.domain.cart.vo.CartProductVO

internal class CartIncreaseHandler(
    private val fragment: CartFragment
) : (CartProductVO) -> Unit {
    override fun invoke(product: CartProductVO) {
        fragment.viewModel.apply {
            if (product.parts.none(CartProductPartVO::isBad)) {
                // Only when no part is bad and none has a count above 1 is the base the view
                // model's current needed count; e.g. a current count of 2 requests 3.
                if (product.parts.none { it.count > 1 }) {
                    updateProductCount(
                        product = product,
                        needProductCount = getCurrentNeedProductCount(productId = product.id) + 1,
                        addedPartsCount = 1
                    )
                } else {
                    // Otherwise the row's totalCount is the base, so a totalCount of 4 requests 5.
                    updateProductCount(
                        product = product,
                        needProductCount = product.totalCount + 1,
                        addedPartsCount = 1
                    )
                }
            } else {
                updateProductCount(
                    product = product,
                    needProductCount = product.totalCount + 1,
                    addedPartsCount = 1
                )
            }
        }
    }
}
