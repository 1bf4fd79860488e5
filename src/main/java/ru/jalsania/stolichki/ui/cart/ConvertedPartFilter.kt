/*
 * Keeps only cart product parts whose conversion value is exactly 1.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductPartVO

private object ConvertedPartFilter : (CartProductPartVO) -> Boolean {
    override fun invoke(vo: CartProductPartVO) = vo.conversion == 1
}
