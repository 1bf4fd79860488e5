/*
 * Switches the screen's loading state to the transparent overlay variant.
 */
package ru.jalsania.stolichki.ui.main.v2

import ru.jalsania.core.base.LoadingState

internal suspend fun MainViewModel.setTransparentLoading() {
    state.loadingState.setValue(LoadingState.Transparent)
}
