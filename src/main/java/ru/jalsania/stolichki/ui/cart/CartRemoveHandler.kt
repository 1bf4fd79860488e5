/*
 * Sends a remove tap straight to the view model's removal confirmation, skipping any count check.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO

internal class CartRemoveHandler(
    private val fragment: CartFragment
) : (CartProductVO) -> Unit {
    override fun invoke(product: CartProductVO) {
        fragment.viewModel.confirmProductRemoval(product = product)
    }
}
