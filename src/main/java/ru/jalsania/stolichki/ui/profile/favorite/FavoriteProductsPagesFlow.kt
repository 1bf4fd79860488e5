/*
 * Builds a paged stream of favorite products and forwards all its pages into the calling
 * collector.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.jalsania.core.ListItemModel

internal suspend fun FlowCollector<PagingData<ListItemModel>>.emitFavoriteProductsPages(
    viewModel: FavoriteProductsViewModel,
    values: Array<Any?>,
) {
    // Pages load ten items each, with no placeholders, and at most 60 items (six pages) held at
    // once. emitAll suspends until the pager flow completes.
    Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
            maxSize = 60,
        ),
        pagingSourceFactory = FavoriteProductsPagingSourceFactory(viewModel),
    ).flow.also { flow ->
        emitAll(flow)
    }
}
