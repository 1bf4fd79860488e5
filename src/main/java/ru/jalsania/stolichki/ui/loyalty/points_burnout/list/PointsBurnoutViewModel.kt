/*
 * Loads the list of points that are due to burn out into a flow state and lets the screen reload
 * it on demand. The loading flag in the state is raised before the coroutine starts and is lowered
 * on both success and error, so a finished request never leaves the screen loading.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list

import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowViewModel
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.model.interactor.LoyaltyPointsInteractor
import ru.jalsania.stolichki.common.navigator.RouterProvider
import ru.jalsania.stolichki.navigation.LocalNavigationHolder

class PointsBurnoutViewModel @AssistedInject constructor(
    private val loyaltyPointsInteractor: LoyaltyPointsInteractor,
    localNavigationHolder: LocalNavigationHolder,
    dispatchersProvider: DispatchersProvider
) : BaseFlowViewModel<PointsBurnoutState>(
    PointsBurnoutState(), dispatchersProvider
), RouterProvider {

    /**
     * Building the view model starts the first request, so the screen gets data without asking for
     * it.
     */
    init {
        loadBurnoutPoints()
    }

    fun loadBurnoutPoints() {
        state.loadingState.value = LoadingState.Loading
        launch {
            val result = loyaltyPointsInteractor.getBurnoutPointSuspend()
            result.handleResultWithError(
                { data ->
                    state.loadingState.value = LoadingState.None
                    state.items.value = data
                },
                {
                    // An error only lowers the flag; items keep whatever they held before.
                    state.loadingState.value = LoadingState.None
                }
            )
        }
    }

    @AssistedInject.Factory
    interface Factory
}
