/*
 * Drives the not-registered buyer card screen by requesting a virtual card and turning the outcome
 * into navigation or a toast. getVirtualCard marks the state as loading, calls the card interactor
 * in a coroutine and clears loading on either result. On success it closes the not-registered card
 * screen and moves forward to the card screen on the main tabs router; on failure it picks the
 * toast text from the error type.
 */
package ru.jalsania.stolichki.ui.card.not_registered

import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.common.navigator.fragment.command.CloseAll
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class BuyerCardNotRegisteredViewModel @AssistedInject constructor(
    private val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
    private val errorParser: ErrorParser,
    private val cardInteractor: CardInteractor,
    private val localNavigationHolder: LocalNavigationHolder
) : BaseFlowViewModel<BuyerCardNotRegisteredState>(
    BuyerCardNotRegisteredState(),
    dispatchersProvider
), RouterProvider {

    private val isAgreed = BooleanBindableProperty()

    /**
     * Looked up anew on every read; the cast throws if the router held under the MainTabs key is
     * not this Router type.
     */
    val mainTabsRouter: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router as Router

    fun getVirtualCard() {
        // Set before launching so the loading state shows while the request is in flight.
        state.loadingState.value = LoadingState.Loading
        launch {
            handleResultWithError(
                cardInteractor.bindVirtualCardSuspend(),
                { _ ->
                    state.loadingState.value = LoadingState.None
                    // Issued before the forward call, so the close command is executed first.
                    mainTabsRouter.executeCommands(CloseAll().apply { screenKey = "card_not_registered_fragment_screen" })
                    mainTabsRouter.forward("card_fragment_screen", null)
                },
                { error ->
                    state.loadingState.value = LoadingState.None
                    // Requires the error to be an Exception, or this cast throws.
                    val exception = error as Exception
                    // Only a 400 response shows the parsed server message; other HTTP codes and
                    // non-HTTP failures show the generic error string.
                    if (exception is HttpException) {
                        if (exception.code() == 400) {
                            messageController.showToast(errorParser.parseErrorMessage(exception))
                        } else {
                            messageController.showToastRes(R.string.error_something_went_wrong)
                        }
                    } else {
                        messageController.showToastRes(R.string.error_something_went_wrong)
                    }
                }
            )
        }
    }

    @AssistedInject.Factory
    interface Factory
}
