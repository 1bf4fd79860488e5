/*
 * Turns a clear-cart confirmation into a one-shot event carrying the caller's request key and a
 * positive result. The key is read from the arguments at construction, and each clearCart call
 * sends one event.
 */
package ru.jalsania.stolichki.ui.cart.clear

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider

class ClearCartViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<ClearCartState>(
    state = ClearCartState(),
    dispatchersProvider = dispatchersProvider
) {
    /**
     * Arguments must hold Params under "clear_cart_params". If they do not, !! throws
     * NullPointerException while the view model is being built.
     */
    private val params: ClearCartScreen.Params =
        arguments.getParcelable<ClearCartScreen.Params>("clear_cart_params")!!

    private val eventChannel = createChannel<ClearCartEvent>()

    /**
     * receiveAsFlow hands each event to a single collector once, so a later observer does not get
     * earlier events replayed.
     */
    val events: Flow<ClearCartEvent> = eventChannel.receiveAsFlow()

    fun clearCart() {
        // send suspends, so it runs in viewModelScope, which is cancelled when the view model is
        // cleared. The result is always true and is stored under "clear_cart_result".
        viewModelScope.launch {
            val bundle = bundleOf(
                ("clear_cart_result" to ClearCartScreen.Result(true))
            )
            val event = ClearCartEvent.ClearCart(bundle, params.requestKey)
            eventChannel.send(event)
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(arguments: Bundle): ClearCartViewModel
    }
}
