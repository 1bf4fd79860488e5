/*
 * Drives the cart congratulation screen: it reads Params from the argument bundle, loads the
 * congratulation order as soon as it is created, and loads the pharmacy only when the view reports
 * that its map is ready. Both loads write into CartCongratulationState, from which the screen
 * renders, and failures are only logged, so the matching property stays unset. The prebuilt result
 * pair lets a dismissal be returned under the caller's request key.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf

import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import kotlinx.coroutines.launch

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.CartInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

@StabilityInferred(parameters = 0)
class CartCongratulationViewModel @AssistedInject constructor(
        @Assisted saveStateHandle: Bundle,
        dispatchersProvider: DispatchersProvider,
        private val pharmacyInteractor: PharmacyInteractor,
        private val cartInteractor: CartInteractor,
        val localNavigationHolder: LocalNavigationHolder,
) : BaseFlowViewModel<CartCongratulationState>(
        state = CartCongratulationState(),
        dispatchersProvider = dispatchersProvider,
), RouterProvider {

    /**
     * Construction throws if the bundle lacks params under this key, so the screen must always be
     * opened with them.
     */
    val params = saveStateHandle.getParcelable<CartCongratulationScreen.Params>(
            "cart_congratulation_arg_params"
    )!!

    val events = createChannel<CartCongratulationEvent>()

    /**
     * Pairs the caller's request key with a bundle whose Result always says dismissed; it is built
     * once at construction and does not depend on either load's outcome.
     */
    val result = params.requestKey to bundleOf(
            "cart_congratulation_arg_result"
                    to CartCongratulationScreen.Result(congratulationDismissed = true)
    )

    init {
        launch {
            // The checkout cart's hours value is passed as the count argument.
            cartInteractor.getCongratulationReservationOrderSuspend(
                    orders = params.checkoutCart.orders,
                    count = params.checkoutCart.hours,
                    pharmacyId = params.pharmacyId,
            ).handleResultWithError(
                    onSuccess = { order ->
                        state.order.value = order
                    },
                    onError = { error ->
                        Logger.e(error, "Error load congratulation info")
                    }
            )
        }
    }

    fun onMapReady() {
        launch {
            pharmacyInteractor.getPharmacySuspend(params.pharmacyId).handleResultWithError(
                    onSuccess = { pharmacy ->
                        state.pharmacy.value = pharmacy
                    },
                    onError = { error ->
                        Logger.e(error, "Error load pharmacy for %d", params.pharmacyId)
                    }
            )
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(args: Bundle): CartCongratulationViewModel
    }
}
