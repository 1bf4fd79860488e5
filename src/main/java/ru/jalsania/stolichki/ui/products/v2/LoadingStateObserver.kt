package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.base.LoadingState

/**
 * Реактивный UI-callback для состояния загрузки.
 * Останавливает индикатор обновления и передаёт состояние в stateView.
 */
internal class LoadingStateObserver(
    private val fragment: SearchProductResultV2Fragment
) : (LoadingState) -> Unit {
    override fun invoke(loadingState: LoadingState) {
        with(fragment.binding.swipeRefreshLayout) {
            // Every incoming state stops the pull-to-refresh spinner, whatever the state is.
            this.isRefreshing = false
        }
        fragment.binding.loadingView.applyLoadingState(loadingState)
    }
}
