/*
 * Backs the card chooser dialog. It reads its parameters from the arguments bundle and publishes
 * the card list and checked index to the state once, at creation. When a card is chosen, it sends
 * an event with the chosen code in a result bundle, keyed by the caller's request key.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider

internal class CardChooseDialogViewModel @AssistedInject constructor(
    @Assisted args: Bundle?,
    dispatcherProviders: DispatchersProvider
) : BaseFlowViewModel<CardChooseDialogState>(CardChooseDialogState(), dispatcherProviders){

    val events = createChannel<CardChooseDialogEvent>()

    /**
     * Missing arguments or a missing parcel fall back to an empty list, checked index -1 and an
     * empty request key.
     */
    private val params = args
        ?.getParcelable<CardChooserDialogScreen.Params>("card_chooser_arg_params")
        ?: CardChooserDialogScreen.Params(
            requestKey = "",
            cards = emptyList(),
            checkedIndex = -1
        )

    init {
        state.cardsAndSelection.value = params.cards to params.checkedIndex
    }

    fun setResult(code: String) {
        // The send call is a suspending function, so it runs inside a launched coroutine and
        // setResult returns at once.
        launch {
            events.send(
                CardChooseDialogEvent.SendResultEvent(
                    key = params.requestKey,
                    bundle = Bundle().apply {
                        putParcelable("card_chooser_arg_result", CardChooserDialogScreen.Result(code))
                    }
                )
            )
        }
    }

    @AssistedInject.Factory
    interface Factory
}
