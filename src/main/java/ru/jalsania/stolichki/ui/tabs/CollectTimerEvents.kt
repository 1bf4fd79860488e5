package ru.jalsania.stolichki.ui.tabs

import kotlinx.coroutines.flow.collectLatest

private suspend fun MainTabsViewModel.collectTimerEvents() {
    timerEvent
        .timerFlow
        .collectLatest {
            jetBannersInteractor.launchTimer()
        }
}
