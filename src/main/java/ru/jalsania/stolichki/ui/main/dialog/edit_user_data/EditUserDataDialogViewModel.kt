/*
 * Unpacks the request key and the editable profile from the argument bundle, and copies email,
 * gender and birthday into the observable state at creation. The click listener changes userData
 * directly and calls postEvent or applyData. applyData sends the profile through the card
 * interactor and reports the outcome as an event on eventChannel. On success, the event carries
 * the request key.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.domain.SchedulerProvider
import ru.jalsania.model.domain.card.model.CardUserProfileVO
import ru.jalsania.model.interactor.CardInteractor
import ru.jalsania.model.validator.EmailValidator

class EditUserDataDialogViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    private val cardInteractor: CardInteractor,
    mSchedulerProvider: SchedulerProvider,
    val emailValidator: EmailValidator,
    dispatchers: DispatchersProvider,
) : BaseFlowViewModel<EditUserDataState>(EditUserDataState(), dispatchers) {

    val eventChannel = createChannel<EditUserDataDialogEvent>()

    val userData: CardUserProfileVO
    private val requestKey: String

    init {
        // With no bundle or no stored params, it falls back to an empty request key and a default
        // profile.
        val params = bundle?.getParcelable<EditUserDialogScreen.Params>(EditUserDialogScreen.ARG_PARAMS)
            ?: EditUserDialogScreen.Params("", CardUserProfileVO())

        userData = params.userData
        requestKey = params.requestKey

        state.email.value = userData.email

        state.gender.value = userData.gender

        state.birthDate.value = userData.birthday
    }

    /**
     * send is a suspending call, so it runs inside a launched coroutine, and callers do not need
     * to suspend.
     */
    fun postEvent(event: EditUserDataDialogEvent) {
        launch {
            eventChannel.send(event)
        }
    }

    fun applyData() {
        launch {
            // Both outcomes are reported only as posted events. The state is not touched here.
            cardInteractor.editCardProfileSuspend(userData).handleResultWithError(
                onSuccess = { postEvent(EditUserDataDialogEvent.DialogReadyToDismissEvent(requestKey)) },
                onError = { postEvent(EditUserDataDialogEvent.NetworkErrorEvent) }
            )
        }
    }

    @AssistedInject.Factory
    interface Factory
}
