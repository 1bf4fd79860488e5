/*
 * Feeds pagingDataFlow through EventTransformFlow, caches the result in viewModelScope, and stores
 * each value in the state through CachedListCollector.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.collectLatest

// Internal suspend body for FavoriteProductsViewModel.subscribeCachedList
internal suspend fun FavoriteProductsViewModel.subscribeCachedListBody() {
    val transformed = EventTransformFlow(pagingDataFlow, this)
    val cached = transformed.cachedIn(viewModelScope)

    val collector = CachedListCollector(this)
    // collectLatest cancels an unfinished store when newer paging data arrives.
    cached.collectLatest { collector.emit(it) }
}
