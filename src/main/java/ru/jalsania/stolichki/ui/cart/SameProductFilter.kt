/*
 * Matches cart products whose id equals the id of the given ProductVO, comparing the two ids
 * directly.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.product.vo.ProductVO

private class SameProductFilter(private val product: ProductVO) : (CartProductVO) -> Boolean {
    override fun invoke(vo: CartProductVO) = vo.id == product.id
}
