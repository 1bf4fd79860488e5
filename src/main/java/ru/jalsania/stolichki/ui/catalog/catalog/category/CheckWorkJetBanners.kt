/*
 * Refreshes the cached jet banners for the current category, then restarts the interactor's timer
 * only when its state is Finished.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import ru.jalsania.model.domain.TimerState

suspend fun CatalogViewModel.checkWorkJetBanners() {
    jetBannersInteractor.getJetBannersForCategoryIdsAndUpdateCache(listOf(params.category.id))
    when (jetBannersInteractor.timerEvent.state.value) {
        TimerState.Finished -> {
            jetBannersInteractor.startTimer()
        }
        else -> { }
    }
}
