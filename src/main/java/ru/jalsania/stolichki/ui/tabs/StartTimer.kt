package ru.jalsania.stolichki.ui.tabs

internal suspend fun MainTabsViewModel.startTimer() {
    jetBannersInteractor.startTimer()
}
