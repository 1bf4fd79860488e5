/*
 * Wraps the chosen value in a Result bundle and queues it as a SetResultEvent under the request
 * key taken from params.
 */
package ru.jalsania.stolichki.ui.order.extend_order

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun ExpirationOrderViewModel.setValue(
    value: Int,
) {
    // send is a suspending call, so it runs in a coroutine that is cancelled when the view model
    // is cleared.
    viewModelScope.launch {
        events.send(
            ExpirationOrderEvent.SetResultEvent(
                key = params.requestKey,
                bundle = Bundle().apply {
                    putParcelable("expiration_order_arg_result", ExpirationOrderScreen.Result(value))
                },
            )
        )
    }
}
