/*
 * Keeps only cart product parts whose isBad flag is false.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductPartVO

private object NotBadPartFilter : (CartProductPartVO) -> Boolean {
    override fun invoke(vo: CartProductPartVO) = !vo.isBad
}
