/*
 * Handles a decrease tap on a cart row: asks the view model to lower the needed count by one with
 * one part removed, or to confirm removal when the new count would be zero.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductPartVO
import ru.jalsania.model.domain.cart.vo.CartProductVO

internal class CartDecreaseHandler(
    private val fragment: CartFragment
) : (CartProductVO) -> Unit {
    override fun invoke(product: CartProductVO) {
        fragment.viewModel.apply {
            // Only when no part is bad and no part has a count above 1 is the base the view
            // model's current needed count, not the row's totalCount.
            if (product.parts.none(CartProductPartVO::isBad)) {
                if (product.parts.none { it.count > 1 }) {
                    // Example: a current needed count of 3 gives 2 and an update; a count of 1
                    // gives 0 and a removal confirmation.
                    val count = getCurrentNeedProductCount(productId = product.id) - 1

                    if (count > 0) {
                        updateProductCount(product = product, needProductCount = count, addedPartsCount = -1)
                    } else {
                        confirmProductRemoval(product = product)
                    }
                } else {
                    // Here the base is the row's totalCount, so a totalCount of 1 gives 0 and
                    // removal is confirmed.
                    if (product.totalCount - 1 > 0) {
                        updateProductCount(
                            product = product,
                            needProductCount = product.totalCount - 1,
                            addedPartsCount = -1
                        )
                    } else {
                        confirmProductRemoval(product = product)
                    }
                }
            } else {
                // Rows with a bad part also use totalCount, e.g. totalCount 4 requests 3.
                if (product.totalCount - 1 > 0) {
                    updateProductCount(
                        product = product,
                        needProductCount = product.totalCount - 1,
                        addedPartsCount = -1
                    )
                } else {
                    confirmProductRemoval(product = product)
                }
            }
        }
    }
}
