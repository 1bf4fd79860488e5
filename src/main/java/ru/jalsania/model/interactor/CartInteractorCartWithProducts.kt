/*
 * Turns one cart item into a cart-with-products view object by delegating entirely to
 * CartProductMapper.map.
 */
package ru.jalsania.model.interactor

import ru.jalsania.model.domain.cart.item.CartItem
import ru.jalsania.model.domain.cart.mapper.CartProductMapper
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO

fun mapCartWithProducts(cartItem: CartItem): CartWithProductsVO {
	return CartProductMapper.map(cartItem)
}
