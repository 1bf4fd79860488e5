/*
 * Calls launchTimer on the banners interactor for each value the timer's commands flow emits.
 */
package ru.jalsania.stolichki.ui.tabs

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainTabsViewModel.collectTimerEvents() {
    timerEvent
        .commandsFlow
        .collectLatest {
            jetBannersInteractor.launchTimer()
        }
}
