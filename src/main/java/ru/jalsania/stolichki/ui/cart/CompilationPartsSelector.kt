/*
 * Function object that returns a cart product's parts list as it is, with no filtering.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductPartVO
import ru.jalsania.model.domain.cart.vo.CartProductVO

private object CompilationPartsSelector : (CartProductVO) -> List<CartProductPartVO> {
    override fun invoke(vo: CartProductVO) = vo.parts
}
