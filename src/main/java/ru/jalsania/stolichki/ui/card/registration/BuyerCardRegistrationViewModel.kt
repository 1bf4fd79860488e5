/*
 * Drives the buyer card registration step. The view model holds the registration state and, on the
 * primary click, checks the entered card through the card interactor inside a coroutine. A
 * successful check forwards the main tabs router to the user profile registration screen, passing
 * the card in a bundle. An HTTP failure becomes a toast.
 */
package ru.jalsania.stolichki.ui.card.registration

import androidx.core.os.bundleOf
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.model.ErrorParser
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.card.registration.cardInfo.BuyerCardUserProfileRegistrationScreen

/**
 * State starts as a fresh BuyerCardRegistrationState, and the navigation holder is public so the
 * click listener can reach the main tabs router.
 */
class BuyerCardRegistrationViewModel @AssistedInject constructor(
    val messageController: MessageController,
    dispatchersProvider: DispatchersProvider,
    val errorParser: ErrorParser,
    val mCardInteractor: CardInteractor,
    val mLocalNavigationHolder: LocalNavigationHolder
) : BaseFlowViewModel<BuyerCardRegistrationState>(
    state = BuyerCardRegistrationState(),
    dispatchersProvider = dispatchersProvider
), RouterProvider {

    fun openUserProfileRegistrationScreen() {
        launch {
            // When no card model has been entered yet, the check and the navigation are both
            // skipped.
            val cardModel = state.cardModel.value ?: return@launch
            // The same card model instance that was checked is the one packed into the next
            // screen's params.
            mCardInteractor.checkCardSuspend(cardModel).handleResultWithError(
                onSuccess = {
                    mLocalNavigationHolder
                        .getCicerone("LocalNavigation.MainTabs")
                        .router.forward(
                            "card_registration_user_profile_fragment_screen",
                            TransitionData(
                                bundleOf(
                                    "buyer_card_user_profile_registration_arg_params" to
                                        BuyerCardUserProfileRegistrationScreen.Params(
                                            "card_registration_bundle_key",
                                            cardModel
                                        )
                                )
                            )
                        )
                },
                onError = { throwable: Throwable? ->
                    if (throwable is HttpException) {
                        val code = throwable.code()
                        // For these status codes the toast shows the message the error parser
                        // extracts. Any other HTTP code, for example 500, shows the generic
                        // unexpected error, and non-HTTP failures show nothing.
                        if (code == 302 || code == 400 ||
                            code == 404 || code == 406 || code == 409
                        ) {
                            messageController.showToast(
                                errorParser.parseErrorMessage(throwable)
                            )
                        } else messageController.showToastRes(R.string.unexpected_error)
                    }
                }
            )
        }
    }

    @AssistedInject.Factory
    interface Factory

    companion object
}
