/*
 * Switches the screen state to transparent loading, used while a favorite change runs.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.base.LoadingState

internal fun SearchProductResultViewModel.showTransparentLoading() {
    with(state) {
        loadingState.setValue(LoadingState.Transparent)
    }
}
