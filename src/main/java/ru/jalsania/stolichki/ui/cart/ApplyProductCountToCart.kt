/*
 * Sets the new in-cart quantity on matching products in the cart list held by the loading state,
 * then hands the cart to applyCart.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.model.domain.cart.vo.CartProductVO
import ru.jalsania.model.domain.cart.vo.CartWithProductsVO
import ru.jalsania.stolichki.ui.cart.data.CartEasyAdapterModel

private suspend fun CartViewModel.applyProductCountToCart(
    cart: CartWithProductsVO,
    product: CartProductVO,
    count: Int
) {
    (loadingState as CartState).items.also {
        it.setValue(
            it.getOrDefault(emptyList()).map { item ->
                if (item is CartEasyAdapterModel.CartCompilation) {
                    // Matching is by product id, so each entry of that product in the compilation
                    // gets the count.
                    item.copy(
                        list = item.list.map { type ->
                            if (type.product.id == product.id) type.copy(
                                product = type.product.copy(quantityInCart = count)
                            ) else type
                        }
                    )
                } else {
                    // Other kinds of item pass through unchanged.
                    item
                }
            }
        )
    }

    applyCart(cart)
}
