/*
 * Starts loading jet banner category ids in a child coroutine of the view model, then restarts the
 * banner timer if it has finished.
 */
package ru.jalsania.stolichki.ui.products.v2

import kotlinx.coroutines.launch
import ru.jalsania.model.domain.TimerState

internal class SearchProductResultViewModelCheckWorkJetBanners1(
    private val viewModel: SearchProductResultViewModel
) {

    suspend operator fun invoke() {
        with (viewModel) {
            // Not awaited: the timer check runs without waiting for this load.
            launch {
                loadCategoryIdsJetBanners()
            }

            if (jetBannersInteractor.timerEvent.timerState.value == TimerState.Finished) {
                jetBannersInteractor.startTimer()
            }
        }
    }
}
