/*
 * Builds a paged stream of similar products and hands each transformed page set to
 * loadSimilarProducts14. The stream is cached in viewModelScope, so later collectors reuse already
 * loaded pages.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProductDetailsInfoViewModel.loadSimilarProducts(coroutineScope: CoroutineScope) {
    // Pages hold 5 items with no placeholders, and maxSize 20 keeps at most about four pages
    // loaded at once.
    val flow = Pager(
        config = PagingConfig(pageSize = 5, enablePlaceholders = false, maxSize = 20)
    ) {
        similarProductsSource(coroutineScope)
    }.flow
        .catch { similarProductsError(it) }
        .cachedIn(viewModelScope)

    // collectLatest cancels the previous handler as soon as a newer PagingData arrives.
    SimilarProductsFlow(flow).collectLatest { loadSimilarProducts14(it, this) }
}
