/*
 * Loads and shows the details of one loyalty message. At construction it takes the message from
 * the arguments bundle and shows it at once if it has any content. It then sets the loading state
 * and fetches the same message by id in a coroutine. On success the fetched copy replaces the
 * shown one. On failure the loading state is cleared, and the screen is either marked empty or the
 * error goes to the handler, which shows it as a toast.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details

import android.os.Bundle
import com.squareup.inject.assisted.AssistedInject
import java.util.Date
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.loyalty.vo.MessageVO
import ru.jalsania.model.interactor.LoyaltyMessagesInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.domain.exception.common.ItemNotFoundErrorBundle
import ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorHandler
import ru.jalsania.stolichki.presentation.common.error.ItemNotFoundErrorView

class MessageDetailsViewModel(
    args: Bundle?,
    dispatchersProvider: DispatchersProvider,
    private val loyaltyMessagesInteractor: LoyaltyMessagesInteractor,
    private val errorHandler: ItemNotFoundErrorHandler,
    private val messageController: MessageController
) : BaseFlowViewModel<MessageDetailsState>(MessageDetailsState(), dispatchersProvider) {

    /**
     * Holds the message as passed in. Only its id and first display come from here; the fetched
     * result goes to messageProperty and this field is never updated.
     */
    val message: MessageVO

    init {
        // If the bundle or its params are missing, this falls back to a default MessageVO, and the
        // fetch below still runs with that default's id.
        message = args?.getParcelable<MessageDetailsScreen.Params>("message_details_arg_params")?.message
            ?: MessageDetailsScreen.Params(MessageVO()).message
        // The passed message is shown early only if a field differs from its default (empty text,
        // epoch date, status 0), so a bare placeholder is not displayed.
        if (message.text.isNotEmpty() || message.createDate != Date(0) || message.status != 0) {
            state.messageProperty.set(message)
        }

        state.loadingState.set(LoadingState.Loading)

        launch {
            // Each branch first clears the Loading state set just above.
            loyaltyMessagesInteractor.getMessageById(message.id).handleResultWithError(
                onSuccess = { message ->
                    state.loadingState.set(LoadingState.None)
                    state.messageProperty.set(message)
                },
                onError = { throwable ->
                    state.loadingState.set(LoadingState.None)
                    val errorBundle = ItemNotFoundErrorBundle(throwable as Exception)
                    if (errorBundle.errorCode == 8192) {
                        // An error code of 8192 shows the empty state instead of a toast. Either
                        // way the error is then reported under the screen's name.
                        state.emptyProperty.set(true)
                    } else {
                        // Any other error goes to the handler with a view that turns each callback
                        // into a toast.
                        errorHandler.handleError(object : ItemNotFoundErrorView {
                            override fun showNetworkError() {
                                messageController.showToastRes(R.string.error_item_not_found_text)
                            }

                            override fun showError(errorMessage: String) {
                                messageController.showToast(errorMessage)
                            }
                        }, errorBundle)
                    }
                    errorHandler.reportError("Loyalty Message Screen", errorBundle)
                }
            )
        }
    }

    @AssistedInject.Factory
    interface Factory
}
