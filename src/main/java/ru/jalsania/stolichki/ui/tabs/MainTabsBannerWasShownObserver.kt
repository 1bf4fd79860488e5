/*
 * Suspends collecting banner-shown events, restarting the jet banners timer on each emission.
 */
package ru.jalsania.stolichki.ui.tabs


internal suspend fun MainTabsViewModel.observeBannerWasShown() {
    bannerWasShownEvent.shownFlow.collect {
        jetBannersInteractor.startTimer()
    }
}
