/*
 * Loads the feedback recipients when the view model is created and keeps them, with a loading
 * flag, in FeedbackCategoryState. When the user picks a theme, one of two things happens. If the
 * screen was opened without a request key, the feedback form opens through the main-tabs router.
 * Otherwise the choice goes back as a result event on the events channel. The request key comes
 * from the params in the bundle, so the params decide which path is taken.
 */
package ru.jalsania.stolichki.ui.feedback.feedback_category

import android.os.Bundle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.createChannel
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.domain.feedback.vo.FeedbackRecipientVO
import ru.jalsania.model.interactor.FeedbackInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.feedback.FeedbackScreen
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class FeedbackCategoryViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    private val feedbackInteractor: FeedbackInteractor,
    val localNavigationHolder: LocalNavigationHolder,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<FeedbackCategoryState>(
    FeedbackCategoryState(),
    dispatchersProvider
), RouterProvider {

    /**
     * If the bundle is null or holds no params under this key, the request key is empty, so
     * onThemeSelected opens the form instead of returning a result.
     */
    private val params: FeedbackCategoryScreen.Params =
        bundle?.let {
            it.getParcelable<FeedbackCategoryScreen.Params>("feedback_category_arg_params")
        } ?: FeedbackCategoryScreen.Params("")

    /**
     * The getter looks up the router from the holder's main-tabs cicerone again on each access.
     */
    val router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    /**
     * Events carry one-off results to the screen, apart from the state.
     */
    val events = createChannel<FeedbackCategoryEvent>()

    fun onBackPressed() = router.exit()

    init {
        launch {
            // Loading is set before the request, and both outcomes reset it to None, so it does
            // not stay on after the request ends.
            state.loadingState.set(LoadingState.Loading)
            val fResult = feedbackInteractor.getRecipients()
            // On success the items are replaced with the recipients. On error the items are left
            // as they were and only the loading flag is cleared.
            fResult.handleResultWithError(
                { recipients ->
                    state.items.set(recipients)
                    state.loadingState.set(LoadingState.None)
                },
                { error ->
                    state.loadingState.set(LoadingState.None)
                }
            )
        }
    }

    fun onThemeSelected(theme: FeedbackRecipientVO) {
        // Opened with no requestKey (as the way into feedback), the chosen theme opens the
        // feedback form over this screen; the form's send closes both.
        if (params.requestKey.isEmpty()) {
            val args = Bundle().apply { putParcelable("feedback_arg_params", FeedbackScreen.Params(theme)) }
            router.forward("feedback_fragment", TransitionData(args))
            return
        }
        launch {
            // The result is stored under its own key and sent with the caller's request key, so
            // the screen can pass it to the one that asked. The send runs inside launch.
            val bundle = Bundle()
            bundle.putParcelable("feedback_category_arg_result", FeedbackCategoryScreen.Result(theme))
            events.send(FeedbackCategoryEvent.SetResultEvent(bundle, params.requestKey))
        }
    }

    @AssistedInject.Factory
    interface Factory
}
