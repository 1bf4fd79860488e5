/*
 * Loads the cached default card when the view model is created and publishes it to the state's
 * banner. Dismissing only starts the banners timer through the banner interactor.
 */
package ru.jalsania.stolichki.presentation.main.card

import androidx.compose.runtime.internal.StabilityInferred
import com.orhanobut.logger.Logger
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.interactor.JetBannersInteractor

@StabilityInferred(parameters = 0)
class CardDemonstrationViewModel @AssistedInject constructor(
    private val cardInteractor: CardInteractor,
    private val jetBannersInteractor: JetBannersInteractor,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<CardDemonstrationState>(state = CardDemonstrationState(), dispatchersProvider) {

    @AssistedInject.Factory
    interface Factory

    init {
        launch {
            // A null card leaves the banner untouched, and errors are only logged, so on failure
            // the screen keeps its initial state.
            cardInteractor.getCachedCardDefault().handleResultWithError(
                onSuccess = { card ->
                    card?.let { state.banner.setValue(it) }
                },
                onError = { error ->
                    Logger.d("Error show banner because %s", error?.message)
                }
            )
        }
    }

    /**
     * Only starts the banner timer, inside a launched coroutine; the card state is not changed
     * here.
     */
    fun dismiss() {
        launch {
            jetBannersInteractor.startTimer()
        }
    }

}
