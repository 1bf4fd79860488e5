/*
 * Builds the paged product list for the promotion details screen. Each emission of the view
 * model's cart-quantity flow, once it has been quiet for a second, starts a new Pager backed by
 * PromotionDetailsPagingSource. The promotion header, when the view model has one, goes in as the
 * first item. Every item is then mapped with PromotionDetailsItemMapper, cached in the view model
 * scope and handed to DataCollector.
 */
package ru.jalsania.stolichki.ui.promotion.details

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import ru.jalsania.stolichki.ui.promotion.details.data.PromotionDetailsHeaderData

internal class RemoteListCollector(
    private val viewModel: PromotionDetailsViewModel,
) {

    suspend fun collectIn(scope: CoroutineScope) {
        // The combined value is never read; each cart-quantity change only acts as a reload
        // trigger.
        combine(
            flows = *arrayOf(
                viewModel.quantityInCartFlow,
            ),
            transform = { it }
        )
            .debounce(1000)
            .flatMapLatest {
                // flatMapLatest drops the previous pager on each trigger, so every cart change
                // restarts paging from a fresh source in batches of six, keeping at most 100 items
                // loaded.
                Pager(
                    config = PagingConfig(
                        pageSize = 6,
                        enablePlaceholders = false,
                        maxSize = 100
                    ),
                    pagingSourceFactory = { PromotionDetailsPagingSource(viewModel, scope) }
                ).flow
            }.flatMapLatest { pagingData ->
                viewModel.promotion?.let { header ->
                    flowOf(
                        pagingData.insertHeaderItem(
                            item = PromotionDetailsHeaderData(
                                promotionId = header.id,
                                imagePath = header.imagePath,
                                title = header.title,
                                description = header.description,
                                fromDate = header.fromDate,
                                toDate = header.toDate,
                                shopsCount = header.shopsCount,
                                pharmaciesCount = header.pharmaciesCount,
                                shops = header.shops,
                                showDate = false
                            )
                        )
                    )
                } ?: flowOf(pagingData)
            }
            .map { it.map(PromotionDetailsItemMapper()) }
            .cachedIn(viewModel.viewModelScope)
            .collectLatest(DataCollector(viewModel))
    }

}
