/*
 * Builds the dialog's logic from its argument bundle. It reads the caller's request key once at
 * construction. Each add-product click sends an AddProduct event through a channel that the
 * fragment collects. The event holds a Result with isAddProduct true, stored under the key that
 * parseResult reads.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider

class PharmacyAvailabilityViewModel @AssistedInject constructor(
    @Assisted arguments: Bundle,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<PharmacyAvailabilityState>(
    PharmacyAvailabilityState(),
    dispatchersProvider
) {

    /**
     * The `!!` makes construction throw if the arguments hold no Params under this key.
     */
    val params: PharmacyAvailabilityScreen.Params =
        arguments.getParcelable("removal_confirmation_params")!!

    val eventChannel = createChannel<PharmacyAvailabilityEvent>()

    /**
     * receiveAsFlow hands each event to one collector only once, so a consumed event is not
     * replayed to a later observer.
     */
    val events = eventChannel.receiveAsFlow()

    fun addProductClicked() {
        // The send runs in the view model's own coroutine scope, because send may suspend.
        launch {
            eventChannel.send(
                PharmacyAvailabilityEvent.AddProduct(
                    bundle = bundleOf(
                        "removal_confirmation_result" to PharmacyAvailabilityScreen.Result(
                            isAddProduct = true,
                        )
                    ),
                    key = params.requestKey,
                )
            )
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(arguments: Bundle): PharmacyAvailabilityViewModel
    }
}
