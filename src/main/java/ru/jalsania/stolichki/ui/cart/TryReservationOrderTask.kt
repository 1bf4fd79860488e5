package ru.jalsania.stolichki.ui.cart

import android.os.Bundle
import kotlinx.coroutines.launch
import ru.jalsania.model.data.network.request.cart.CartCheckoutType

private suspend fun CartViewModel.tryReservationOrderTask() {
    // If m() fails, the user is sent to the auth flow instead of continuing checkout.
    authInteractor.m()
        .handleResultWithError(
            {
                // Pharmacy selection comes first. The order-type choice appears only for simple
                // checkout with both in-store and on-demand parts.
                when {
                    !hasPharmacy -> launch { openSelectPharmacy() }
                    hasInStoreParts && hasOnDemandParts &&
                            checkoutType is CartCheckoutType.CartCheckoutTypeSimple -> {
                        postEvent(
                            CartEvent.ShowCartOrderTypeEvent(
                                bundle = Bundle().apply {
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
            { mainTabsRouter.navigateTo("auth_flow_screen", null) }
        )
}
