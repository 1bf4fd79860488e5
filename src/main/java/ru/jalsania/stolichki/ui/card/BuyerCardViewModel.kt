/*
 * Holds the buyer card screen state and its navigation for the click listener. On creation it
 * syncs cards, reads the cached list, records whether at most one card exists in the flag, and
 * puts the first default card into the object property. Loading state is set before each load and
 * cleared on both success and error, and an error also shows a snackbar. loadCachedCard repeats
 * the cache read without syncing. Events posted through postEvent go into a channel.
 */
package ru.jalsania.stolichki.ui.card

import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.data.local.preference.ApplicationPreference
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class BuyerCardViewModel @AssistedInject constructor(
    dispatcher: DispatchersProvider,
    private val mCardInteractor: CardInteractor,
    private val mLocalNavigationHolder: LocalNavigationHolder,
    val mPreferences: ApplicationPreference,
    val mAnalytic: Analytic,
    private val messageController: MessageController
) : BaseFlowViewModel<BuyerCardState>(BuyerCardState(), dispatcher) {

    /**
     * Receives one-off events from postEvent, such as showing the card demonstration or its
     * question screen.
     */
    val events = createChannel<BuyerCardEvent>()

    init {
        launch {
            state.loadingState.setValue(LoadingState.Loading)
            // The cached read is chained after sync through flatMap, so this result reflects the
            // list as left by sync.
            val cardResult = mCardInteractor.sync().flatMap { mCardInteractor.getCachedCardSuspend() }
                .map {
                    runOnUi {
                        // The flag is set during mapping, before the default card is picked, so it
                        // updates even when no card is default. For example, 2 cards give false,
                        // and 1 card or none give true.
                        state.flag.setValue(it.size <= 1)
                    }
                    it.firstOrNull { card -> card.isDefault }
                }
            cardResult
                .handleResultWithError(
                    onSuccess = {
                        state.loadingState.setValue(LoadingState.None)
                        if (it != null) {
                            // A null result leaves the previously shown card in place rather than
                            // clearing it.
                            state.objectProperty.setValue(it)
                        }
                    },
                    onError = {
                        state.loadingState.setValue(LoadingState.None)
                        messageController.showSnackbarRes(R.string.get_card_info_exception_message)
                    }
                )
        }
    }

    fun loadCachedCard() {
        launch {
            state.loadingState.setValue(LoadingState.Loading)
            mCardInteractor.getCachedCardSuspend()
                .handleResultWithError(
                    onSuccess = {
                        val card = it.lastOrNull { card -> card.isDefault }
                        if (card != null) {
                            state.objectProperty.setValue(card)
                        }
                        state.flag.setValue(it.size <= 1)
                        state.loadingState.setValue(LoadingState.None)
                    },
                    onError = {
                        state.loadingState.setValue(LoadingState.None)
                        messageController.showSnackbarRes(R.string.get_card_info_exception_message)
                    }
                )
        }
    }

    /**
     * Looks up the main tabs navigation by its key. The click listener uses it to go back and to
     * go forward.
     */
    fun getMainTabsRouter(): Router =
        mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs")
            .router as Router

    fun postEvent(event: BuyerCardEvent) {
        // Sending runs in a new coroutine, so a click handler can post an event without
        // suspending.
        launch { events.send(event) }
    }

    companion object

    @Suppress("EmptyFunctionBlock")
    @AssistedInject.Factory
    interface Factory
}
