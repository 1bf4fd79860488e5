/*
 * Shows the paging refresh state in the fragment's loading view. A loading refresh shows Loading
 * and a finished one shows None. An Error refresh changes nothing, so the view keeps its last
 * state.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import ru.jalsania.core.base.LoadingState

class LoadStateAction(
    private val fragment: SearchProductResultV2Fragment
) : (CombinedLoadStates) -> Unit {

    override fun invoke(loadStates: CombinedLoadStates) {
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                // The swipe spinner is switched off in both branches, so only the loading view
                // shows refresh progress.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                fragment.binding.loadingView.applyLoadingState(LoadingState.Loading)
            }

            is LoadState.NotLoading -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                fragment.binding.loadingView.applyLoadingState(LoadingState.None)
            }

            else -> Unit
        }
    }
}
