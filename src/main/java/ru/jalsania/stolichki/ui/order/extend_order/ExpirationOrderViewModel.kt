/*
 * The view model for the expiration dialog. It reads its Params from the fragment arguments and
 * exposes an event channel that setValue fills and the fragment drains.
 */
package ru.jalsania.stolichki.ui.order.extend_order

import android.os.Bundle
import com.squareup.inject.assisted.AssistedInject
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider

class ExpirationOrderViewModel @AssistedInject constructor(
    bundle: Bundle?,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<ExpirationOrderState>(
    state = ExpirationOrderState(),
    dispatchersProvider = dispatchersProvider
) {

    @AssistedInject.Factory
    interface Factory {}

    /**
     * If there is no bundle or no entry under this key, params falls back to a Params with an
     * empty request key instead of failing.
     */
    val params: ExpirationOrderScreen.Params = bundle?.getParcelable<ExpirationOrderScreen.Params>("expiration_order_arg_params") ?: ExpirationOrderScreen.Params("")

    val events = createChannel<ExpirationOrderEvent>()

}
