/*
 * Refreshes jet banners if needed on every product filter emission, suspending while collecting.
 */
package ru.jalsania.stolichki.ui.tabs

import kotlinx.coroutines.flow.collect

internal suspend fun MainTabsViewModel.observeFilter() {
    productFilterInteractor.filterFlow.collect {
        updateJetBannersIfNeed()
    }
}
