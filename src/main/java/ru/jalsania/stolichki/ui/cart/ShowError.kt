/*
 * Clears the loading indicator, then passes the error to the view model's handler.
 */
package ru.jalsania.stolichki.ui.cart

import ru.jalsania.core.base.LoadingState

internal suspend fun showError(
    viewModel: CartViewModel,
    error: Throwable
) {
    viewModel.state.loadingState.setValue(LoadingState.None)
    viewModel.handleError(error)
}
