/*
 * Matches cart products whose id equals the product id given at construction.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO

private class SameCartProductId(private val productId: Long) : (CartProductVO) -> Boolean {
    override fun invoke(vo: CartProductVO) = vo.id == productId
}
