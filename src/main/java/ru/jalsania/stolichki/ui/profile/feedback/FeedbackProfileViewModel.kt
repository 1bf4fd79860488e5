/*
 * Loads the user's feedback list for the profile screen and publishes it as state. Creating the
 * view model starts a load right away. refreshData marks the state as loading, fetches through the
 * interactor, keeps the raw items, maps them to list rows, publishes those rows and then clears
 * loading. Navigation uses the main-tabs local router.
 */
package ru.jalsania.stolichki.ui.profile.feedback

import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.coroutines.map
import ru.jalsania.model.domain.feedback.vo.FeedbackVO
import ru.jalsania.model.interactor.FeedbackInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.profile.feedback.adapter.data.FeedbackListData

class FeedbackProfileViewModel(
    private val localNavigationHolder: LocalNavigationHolder,
    private val feedbackInteractor: FeedbackInteractor,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<FeedbackProfileState>(
    state = FeedbackProfileState(),
    dispatchersProvider = dispatchersProvider
), RouterProvider {
    /**
     * Empty until a fetched list reaches the mapping step, then replaced by that list.
     */
    var feedbackItems = listOf<FeedbackVO>()

    /**
     * feedbackItems is declared above this block, so it is already initialised when this first
     * load assigns it.
     */
    init {
        refreshData()
    }

    /**
     * Looked up again on every access rather than stored.
     */
    val router: Router
        get() = localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router

    fun refreshData() {
        state.loadingState.value = LoadingState.Loading
        launch {
            feedbackInteractor.getFeedbackList()
                .map { list ->
                    feedbackItems = list
                    list.map {
                        FeedbackListData.FeedbackData(
                            it.id,
                            it.subject,
                            it.date,
                            it.status
                        )
                    }
                }.handleResultWithError(
                    onSuccess = {
                        state.items.value = it.ifEmpty { listOf(FeedbackListData.FeedbackEmptyListData) }
                    },
                    onError = {
                        // Load errors are ignored
                    }
                )
            // Reached after either callback, so loading is cleared on error as well as on success.
            state.loadingState.value = LoadingState.None
        }
    }
    @AssistedInject.Factory
    interface Factory
}
