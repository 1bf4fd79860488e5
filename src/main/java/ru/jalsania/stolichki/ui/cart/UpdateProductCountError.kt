/*
 * On a failed count update, clears the product's checked flag and returns the same throwable.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO

private suspend fun CartViewModel.updateProductCountError(
    throwable: Throwable,
    product: CartProductVO
) = throwable.apply {
    updateProductChecked(product, false)
}
