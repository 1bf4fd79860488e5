/*
 * Starts the banner interactor's timer in a coroutine launched on the view model, returning
 * without waiting.
 */
package ru.jalsania.stolichki.ui.tabs

import kotlinx.coroutines.launch

internal fun MainTabsViewModel.startTimer() {
    launch { jetBannersInteractor.startTimer() }
}
