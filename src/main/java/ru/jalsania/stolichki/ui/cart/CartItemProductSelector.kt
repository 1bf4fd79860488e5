/*
 * Function object that maps a cart adapter product row to the cart product value it wraps.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel

private object CartItemProductSelector : (CartEasyAdapterModel.CartProduct) -> CartProductVO {

    override fun invoke(product: CartEasyAdapterModel.CartProduct): CartProductVO = product.cartProduct

}
