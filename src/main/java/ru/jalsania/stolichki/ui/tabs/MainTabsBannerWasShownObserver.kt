package ru.jalsania.stolichki.ui.tabs

import kotlinx.coroutines.flow.collect

/**
 * Starts the banner timer per shown event; suspends while collecting.
 */
internal suspend fun MainTabsViewModel.observeBannerWasShown() {
    bannerWasShownEvent.events.collect {
        jetBannersInteractor.startTimer()
    }
}
