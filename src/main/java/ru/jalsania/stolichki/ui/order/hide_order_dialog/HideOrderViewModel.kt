/*
 * Holds the dialog's request key and turns a hide request into a one-shot event that carries the
 * result bundle.
 */
package ru.jalsania.stolichki.ui.order.hide_order_dialog

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider

@Suppress("UNCHECKED_CAST")
internal class HideOrderViewModel @AssistedInject constructor(
    @Assisted
    args: Bundle?,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<HideOrderState>(
    state = HideOrderState(),
    dispatchersProvider = dispatchersProvider,
) {
    internal val events = createChannel<HideOrderEvent>()

    /**
     * Falls back to default params when there are no arguments or none under this key, so the
     * property is never null.
     */
    internal val params = args?.getParcelable<HideOrderScreen.Params>("hide_order_arg_params")
        ?: HideOrderScreen.Params(requestKey = "")

    fun hideOrder() {
        launch {
            val requestKey = params.requestKey
            val result = HideOrderScreen.Result(isHide = true)
            val bundle = Bundle()
            // The receiver reads Result under this key; isHide is always true because the cancel
            // path sends nothing.
            bundle.putParcelable("hide_order_arg_result", result)
            events.send(HideOrderEvent.HideEvent(bundle, requestKey))
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(args: Bundle?): HideOrderViewModel
    }
}
