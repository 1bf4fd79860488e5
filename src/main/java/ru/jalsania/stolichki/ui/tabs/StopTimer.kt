package ru.jalsania.stolichki.ui.tabs

internal suspend fun MainTabsViewModel.stopTimer() {
    // Stopping calls pauseTimer on jetBannersInteractor, not a stop or reset.
    jetBannersInteractor.pauseTimer()
}
