/*
 * Backs the screen that shows one feedback message from the user's profile. Parameters are read
 * from the bundle once, at construction. The init block then shows the feedback subject straight
 * away and fetches the full message by id in a coroutine, setting the loading state around the
 * request. The message reaches state only on success. Back navigation exits through the main-tabs
 * router kept by the local navigation holder.
 */
package ru.jalsania.stolichki.ui.profile.feedback.message

import android.os.Bundle

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import java.util.Date

import kotlinx.coroutines.launch

import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.feedback.vo.FeedbackVO
import ru.jalsania.model.interactor.FeedbackInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class FeedbackProfileMessageViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    private val feedbackInteractor: FeedbackInteractor,
    val localNavigationHolder: LocalNavigationHolder,
    dispatchersProvider: DispatchersProvider,
) : BaseFlowViewModel<FeedbackProfileMessageState>(FeedbackProfileMessageState(), dispatchersProvider),
    RouterProvider {

    /**
     * Declared above init because Kotlin runs initializers in textual order, and init reads
     * params. With no bundle, the feedback id requested is 0.
     */
    val params: FeedbackProfileMessageScreen.Params =
        bundle?.getParcelable("feedback_profile_message_arg_params") ?: FeedbackProfileMessageScreen.Params(
            feedback = FeedbackVO(0L, "", Date(0L), 0)
        )

    init {
        state.text.set(params.feedback.subject)
        state.loadingState.set(LoadingState.Loading)
        launch {
            val result = feedbackInteractor
                .getFeedbackMessageById(params.feedback.id)
            result.handleResultWithError(
                onSuccess = {
                    state.message.set(it)
                },
                onError = {
                    // Errors are ignored; loading simply stops.
                }
            )
            // Runs after both callbacks, so loading ends whether or not the request succeeded.
            state.loadingState.set(LoadingState.None)
        }
    }

    /**
     * Exits the shared main-tabs router, not a router local to this screen.
     */
    fun onBackClicked() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router.exit()

    @AssistedInject.Factory
    interface Factory
}
