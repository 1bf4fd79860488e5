package ru.jalsania.stolichki.ui.order

import ru.jalsania.core.coroutines.RequestResult
import ru.jalsania.model.data.network.request.cart.CartProductBody
import ru.jalsania.model.data.network.request.cart.CartCheckoutType
import ru.jalsania.stolichki.ui.cart.CartAppStart

/** The cart part's start with an order placed from the cart at a pharmacy (11 unless given), as checkout places it. */
abstract class OrdersAppStart : CartAppStart() {

    /** Signs the seeded user in and places an order; gives its id. */
    fun placeOrder(store: Long = 11): Long {
        signIn()
        return io {
            cart.syncCloudCartBatchSuspend(arrayListOf(CartProductBody(101, 2)), false) as RequestResult.Success
            cart.updatePharmacyIdSuspend(store)
            (cart.checkoutCartSuspend(store, CartCheckoutType.CartCheckoutTypeSimple, null, HashMap()) as RequestResult.Success)
                .data.orders.single().orderId.toLong()
        }
    }
}
