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
     * Falls back to an empty requestKey when there is no bundle or no params under this key, so a
     * result is still sent, under that empty key.
     */
    private val params: FeedbackCategoryScreen.Params =
        bundle?.let {
            it.getParcelable<FeedbackCategoryScreen.Params>("feedback_category_arg_params")
        } ?: FeedbackCategoryScreen.Params("")

    override val router
        get() = localNavigationHolder.router

    val events = createChannel<FeedbackCategoryEvent>()

    init {
        launch {
            // Loading is shown until getRecipients finishes; both branches below reset it to None,
            // so a failure leaves the list empty rather than spinning.
            state.loadingState.accept(LoadingState.Loading)
            val fResult = feedbackInteractor.getRecipients()
            handleResult(
                fResult,
                { recipients ->
                    state.items.accept(recipients)
                    state.loadingState.accept(LoadingState.None)
                },
                { error ->
                    state.loadingState.accept(LoadingState.None)
                }
            )
        }
    }

    fun onThemeSelected(theme: FeedbackRecipientVO) {
        launch {
            val bundle = Bundle()
            // The receiver reads the chosen recipient back from "feedback_category_arg_result",
            // wrapped in Result.
            bundle.putParcelable("feedback_category_arg_result", FeedbackCategoryScreen.Result(theme))
            events.send(FeedbackCategoryEvent.SetResultEvent(bundle, params.requestKey))
        }
    }

    @AssistedInject.Factory
    interface Factory
}
