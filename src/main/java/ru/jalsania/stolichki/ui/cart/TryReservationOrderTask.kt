/*
 * Decides the next checkout step once the user is known to be signed in: pick a pharmacy, choose
 * an order type, or go straight to the hot reservation.
 */
package ru.jalsania.stolichki.ui.cart

import android.os.Bundle
import kotlinx.coroutines.launch
import ru.jalsania.model.data.network.request.cart.CartCheckoutType

internal suspend fun CartViewModel.tryReservationOrderTask() {
    // If requireAuthSuspend fails, the user is sent to the auth flow instead of continuing checkout.
    authInteractor.requireAuthSuspend()
        .handleResultWithError(
            {
                when {
                    // Without a pharmacy nothing else is checked; picking one runs in a new
                    // coroutine.
                    !hasPharmacy -> launch { openSelectPharmacy() }
                    // The order-type choice appears only when the cart mixes in-store and
                    // on-demand parts and the simple checkout type is still set.
                    hasInStoreParts && hasOnDemandParts &&
                            checkoutType is CartCheckoutType.CartCheckoutTypeSimple -> {
                        postEvent(
                            CartEvent.ShowCartOrderTypeEvent(
                                args = Bundle().apply {
                                    putParcelable("ExtraData.Cart.CheckoutType", checkoutType)
                                    putString("ExtraData.Cart.DeliveryDate", cartCode)
                                }
                            )
                        )
                    }
                    else -> postEvent(
                        CartEvent.ShowHotReservationEvent
                    )
                }
            },
            { mainTabsRouter.forward("auth_flow_screen", null) }
        )
}
