/*
 * Backs an email-entry screen. On creation it loads the user profile, and sendEmail validates and
 * saves an edited profile. Loading progress is shown through state.loadingState, and outcomes go
 * out as events on eventChannel. A successful save returns the new address in a Bundle tagged with
 * the request key from the screen params.
 */
package ru.jalsania.stolichki.ui.email.entry

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.profile.model.UserProfileModel
import ru.jalsania.model.interactor.UserProfileInteractor

class EmailEntryViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    private val userProfileInteractor: UserProfileInteractor,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<EmailEntryState>(EmailEntryState(), dispatchersProvider) {

    @AssistedInject.Factory
    interface Factory

    /**
     * Set only when the load in init succeeds. It stays null if that load fails or has not
     * finished yet.
     */
    var userProfile: UserProfileModel? = null
        private set

    val eventChannel = createChannel<EmailEntryEvent>()

    /**
     * If the bundle or the parcelable is missing, the params fall back to an empty request key.
     */
    private val params: EmailEntryScreen.Params =
        bundle?.getParcelable<EmailEntryScreen.Params>("email_entry_arg_params") ?: EmailEntryScreen.Params("")
    init {
        launch {
            state.loadingState.set(LoadingState.Loading)
            // Both outcomes return the loading state to None. A failed load is reported with the
            // same error event as a failed save.
            userProfileInteractor.getUserProfileModelSuspend().handleResultWithError(
                onSuccess = {
                    userProfile = it
                    state.loadingState.set(LoadingState.None)
                },
                onError = {
                    eventChannel.send(
                        EmailEntryEvent.EmailSendingErrorEvent
                    )
                    state.loadingState.set(LoadingState.None)
                }
            )
        }
    }

    fun sendEmail(profile: UserProfileModel) {
        launch {
            // The validity event goes out first, and only a valid address is saved.
            eventChannel.send(
                EmailEntryEvent.EmailIsValidMessageEvent(
                    profile.isEmailValid
                )
            )
            // An invalid address stops here, so the loading state never changes and the profile is
            // not updated.
            if (!profile.isEmailValid) return@launch
            state.loadingState.set(LoadingState.Loading)
            // Both branches send their event before clearing the loading state. On success, the
            // saved email goes back under params.requestKey.
            userProfileInteractor.updateUserProfileSuspend(profile).handleResultWithError(
                onSuccess = {
                    val requestKey = params.requestKey
                    val result = EmailEntryScreen.Result(profile.email)
                    val bundle = Bundle()
                    bundle.putParcelable("email_entry_arg_result", result)
                    eventChannel.send(
                        EmailEntryEvent.EmailSentEvent(requestKey, bundle)
                    )
                    state.loadingState.set(LoadingState.None)
                },
                onError = {
                    eventChannel.send(
                        EmailEntryEvent.EmailSendingErrorEvent
                    )
                    state.loadingState.set(LoadingState.None)
                }
            )
        }
    }

}
