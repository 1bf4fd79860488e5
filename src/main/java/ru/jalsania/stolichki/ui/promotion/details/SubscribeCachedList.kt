/*
 * Turns the view model's page data stream into the list shown on screen. Each emitted page is
 * rewritten by the latest list event, cached in the view model scope and stored in the state's
 * cachedList.
 */
package ru.jalsania.stolichki.ui.promotion.details

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

suspend fun subscribeCachedList(viewModel: PromotionDetailsViewModel) {
    viewModel.pagingDataFlow
        .map {
            // Re-applies the latest list event to every item of the emitted page data
            when (val changeEvent = viewModel.lastListEvent) {
                is PromotionDetailsListViewEvent.SetPromotionSelectorLength -> {
                    it.map { item -> changeEvent.applyTo(item) }
                }
                is PromotionDetailsListViewEvent.ChangeProduct -> {
                    it.map { item -> changeEvent.applyTo(item) }
                }
                is PromotionDetailsListViewEvent.UpdateFavoritesAndFactCartEvent -> {
                    it.map { item -> changeEvent.applyTo(item) }
                }
            }
        }
        .cachedIn(viewModel.viewModelScope)
        .collectLatest {
            // collectLatest cancels an unfinished store when a newer page arrives.
            viewModel.state.cachedList.setValue(it)
        }
}
