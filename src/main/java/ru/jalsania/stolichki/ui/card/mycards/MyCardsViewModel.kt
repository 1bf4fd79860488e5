/*
 * Backs the user's card list screen. Each load sets a loading state, asks CardInteractor for
 * cards, and puts the loading state back to None on success or failure; a failure also shows a
 * generic snackbar. Loaded cards go through updateCards, which rebuilds the adapter list (a title
 * row followed by one row per card) unless the shown list already matches. The code of the card
 * marked default is tracked in defaultCardId. Cards are loaded once when the view model is
 * created.
 */
package ru.jalsania.stolichki.ui.card.mycards

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.flatMap
import ru.jalsania.model.domain.card.model.CardVO
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.presentation.card.data.CardEasyAdapterModel

@StabilityInferred(parameters = 0)
class MyCardsViewModel @AssistedInject constructor(
    dispatcher: DispatchersProvider,
    val cardInteractor: CardInteractor,
    val mLocalNavigationHolder: LocalNavigationHolder,
    val messageController: MessageController
) : BaseFlowViewModel<MyCardState>(MyCardState(), dispatcher) {

    /**
     * Channel of one-off screen events, sent through postEvent.
     */
    val events = createChannel<MyCardsEvent>()

    var loadCardsJob: Job? = null

    var selectedCard: CardVO? = null

    /**
     * Code of the card flagged isDefault in the last list seen, written only by
     * updateDefaultCardId.
     */
    var defaultCardId: String = ""

    init {
        loadCardsJob?.cancel()
        // Starts the first load (sync, then read the cache) when the view model is created.
        loadCardsJob = launch { loadCards() }
    }

    private fun updateCards(elements: List<CardVO>) {
        setLoading(false)
        // The list is rebuilt when it is empty or when a matching card differs from the shown item
        var equals = false
        // Starts false, so an empty or unset list always falls through to a rebuild. A change in
        // card count, a card with a new code, or a shown card that differs turns it back to false.
        state.cards.value?.orEmpty()
            ?.takeIf { it.isNotEmpty() }
            ?.let { cards ->
                equals = cards.count { it is CardEasyAdapterModel.CardItem } == elements.size
                // Each loaded card is looked up among the shown card rows by the hash of its code.
                // For example, 2 shown rows and 3 loaded cards already fail the count check above.
                elements.forEach { model ->
                    val foundedElement = cards.firstOrNull { it is CardEasyAdapterModel.CardItem && it.cardVO.code.hashCode() == model.code.hashCode() }
                    if (foundedElement == null || !foundedElement.equals(model)) equals = false
                }
            }

        if (equals) return

        // The title row is always at index 0, so 3 cards give a 4-item list.
        ArrayList<CardEasyAdapterModel>().apply {
            add(CardEasyAdapterModel.TitleItem)
            addAll(elements.map { CardEasyAdapterModel.CardItem(it) })
            state.cards.value = this
        }
        // This is reached only when the list was rebuilt.
        updateDefaultCardId(elements)
    }

    /**
     * If no card is flagged default, defaultCardId keeps its previous value.
     */
    private fun updateDefaultCardId(elements: List<CardVO>) {
        elements.firstOrNull { it.isDefault }
            ?.let { defaultCardId = it.code }
    }

    fun setLoading(status: Boolean) {
        // Writes the given status to state.enabled.
        state.enabled.value = status
    }

    /**
     * The cache read is chained after sync through flatMap, so one pair of success and error
     * handlers covers both calls.
     */
    suspend fun loadCards() {
        state.loadingState.value = LoadingState.Loading
        state.also { messageState ->
            cardInteractor.sync().flatMap { cardInteractor.getCachedCardSuspend() }.handleResultWithError(
                {
                    messageState.loadingState.value = LoadingState.None
                    updateCards(it)
                },
                {
                    messageState.loadingState.value = LoadingState.None
                    messageController.showSnackbarRes(R.string.common_unknown)
                }
            )
        }
    }

    /**
     * Reads only the cached cards, without a sync first.
     */
    suspend fun loadCachedCard() {
        state.loadingState.value = LoadingState.Loading
        state.also { messageState ->
            cardInteractor.getCachedCardSuspend().handleResultWithError(
                {
                    updateCards(it)
                    messageState.loadingState.value = LoadingState.None
                },
                {
                    messageState.loadingState.value = LoadingState.None
                    messageController.showSnackbarRes(R.string.common_unknown)
                }
            )
        }
    }

    /**
     * The interactor receives only the card code and returns the updated list in it.cards.
     */
    suspend fun setDefaultCard(card: CardVO) {
        state.loadingState.value = LoadingState.Loading
        state.also { messageState ->
            cardInteractor.setDefaultCardSuspend(card.code).handleResultWithError(
                {
                    // This is called before updateCards because updateCards may return early when
                    // the list is unchanged. Calling it here still records the new default card in
                    // that case.
                    updateDefaultCardId(it.cards)
                    updateCards(it.cards)
                    messageState.loadingState.value = LoadingState.None
                },
                {
                    messageState.loadingState.value = LoadingState.None
                    messageController.showSnackbarRes(R.string.common_unknown)
                }
            )
        }
    }

    private fun postEvent(event: MyCardsEvent) {
        // Sends from a new coroutine so that callers do not have to suspend.
        launch { events.send(event) }
    }

    @AssistedInject.Factory
    interface Factory
}
