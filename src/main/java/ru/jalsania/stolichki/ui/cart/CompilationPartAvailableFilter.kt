/*
 * Keeps a part only if it is not bad and has conversion 1.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductPartVO

private object CompilationPartAvailableFilter : (CartProductPartVO) -> Boolean {
    override fun invoke(vo: CartProductPartVO) = !vo.isBad && vo.conversion == 1
}
