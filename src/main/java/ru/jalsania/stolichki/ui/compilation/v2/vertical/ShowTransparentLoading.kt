/*
 * Switches the view model's loading state to the Transparent value.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import ru.jalsania.core.base.LoadingState

internal fun CompilationVerticalV2ViewModel.showTransparentLoading() {
    state.loadingState.setValue(LoadingState.Transparent)
}
