/*
 * Holds the removal dialog's arguments and turns an approval into an event. The fragment's factory
 * creates it with the fragment's arguments. When the user approves, deleteProductClicked sends a
 * result bundle keyed for the caller through a channel, which the fragment collects as a flow.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal

import android.os.Bundle
import androidx.core.os.bundleOf
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider

internal class RemovalConfirmationViewModel @AssistedInject constructor(
    @Assisted val args: Bundle?,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<RemovalConfirmationState>(RemovalConfirmationState(), dispatchersProvider) {

    /**
     * This is resolved on first use, which happens inside deleteProductClicked. Null args, or args
     * without Params under REMOVAL_CONFIRMATION_PARAMS, throw at that point instead of at
     * construction.
     */
    private val params by lazy { args?.getParcelable<RemovalConfirmationScreen.Params>(REMOVAL_CONFIRMATION_PARAMS)!! }

    private val eventChannel = createChannel<RemovalConfirmationEvent>()
    /**
     * receiveAsFlow delivers each sent event to only one collector.
     */
    internal val events = eventChannel.receiveAsFlow()

    fun deleteProductClicked() {
        launch {
            val requestKey = params.requestKey
            // This stores the Result under the same key that RemovalConfirmationScreen.parseResult
            // reads, so the receiver decodes it as isRemoveProduct = true.
            val result = bundleOf(REMOVAL_CONFIRMATION_RESULT to RemovalConfirmationScreen.Result(
                isRemoveProduct = true
            ))
            eventChannel.send(RemovalConfirmationEvent.RemoveProductEvent(
                result = result,
                key = requestKey
            ))
        }
    }

    @AssistedInject.Factory
    interface Factory {
        fun create(
            args: Bundle?,
        ): RemovalConfirmationViewModel
    }

    companion object {
        internal const val REMOVAL_CONFIRMATION_PARAMS = "removal_confirmation_params"
        internal const val REMOVAL_CONFIRMATION_RESULT = "removal_confirmation_result"
    }
}
