/*
 * Hides the loading indicator after a failed favorite change, then forwards the error to
 * handleError.
 */
package ru.jalsania.stolichki.ui.products.v2

import ru.jalsania.core.base.LoadingState

internal fun SearchProductResultViewModel.handleFavoriteToggleError(cause: Throwable) {
    with(state) {
        loadingState.setValue(LoadingState.None)
    }
    handleError(cause)
}
