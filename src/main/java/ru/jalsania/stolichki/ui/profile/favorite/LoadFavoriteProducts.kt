/*
 * Builds the favorite products pipeline. Each reload restarts the paging source, and items pass
 * through LoadFavoriteProductsFlow. Errors end the flow silently, and results are cached in
 * viewModelScope and then pushed into pagingDataFlow.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

// Internal suspend body for FavoriteProductsViewModel.loadFavoriteProducts
internal suspend fun FavoriteProductsViewModel.loadFavoriteProductsBody() {
    // flatMapLatest cancels the running paging flow each time reloadFlow emits.
    val combined = combine(reloadFlow) { it }.flatMapLatest { favoriteProductsPagingFlow() }

    val paging = LoadFavoriteProductsFlow(combined)
    val error = paging.catch { }

    val cached = error.cachedIn(viewModelScope)

    cached.collectLatest { pagingDataFlow.emit(it) }
}
