/*
 * Prepares the manufacturer screen's filters and paging, then suspends while paging data is
 * collected. The steps run in order. It selects a fixed set of filter ids, and selects price
 * filters 32 and 16 only when they are not manual. It then resets sorting to 0 and limits the
 * manufacturer filter to this view model's manufacturer. Next it launches the filter-update
 * subscription in the receiver scope and emits a refresh. Last, it collects one Pager per
 * refreshFlow emission, passing each PagingData to handlePagingData.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import ru.jalsania.model.data.local.entity.filter.item.FilterSelectableItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ru.jalsania.model.data.local.entity.filter.FilterInfo
import ru.jalsania.model.data.local.entity.filter.item.FilterListItem
import ru.jalsania.model.data.local.entity.filter.item.FilterPriceItem
import ru.jalsania.model.domain.manufacturer.vo.ManufacturerVO
import ru.jalsania.model.repository.filter.ProductFilterRepository

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun CoroutineScope.initFilters(
    viewModel: ManufacturerV3ViewModel,
) {
    with(viewModel) {
        // Filter ids are bit flags
        productFilterInteractor.selectFilter(8388608)
        productFilterInteractor.selectFilter(16777216)
        productFilterInteractor.selectFilter(33554432)
        productFilterInteractor.selectFilter(67108864)
        productFilterInteractor.selectFilter(134217728)
        productFilterInteractor.selectFilter(268435456)
        productFilterInteractor.selectFilter(536870912)

        // getFilterInfo2(32) is read once for the type check and again for the cast. A filter
        // whose isManual flag is set is not selected here.
        if (productFilterInteractor.filterRepository.getFilterInfo2(32).data is FilterPriceItem) {
            val priceFilter = productFilterInteractor.filterRepository.getFilterInfo2(32).data as FilterPriceItem
            if (!priceFilter.isManual) {
                productFilterInteractor.selectFilter(32)
            }
        }

        // Same check as for filter 32, applied to filter 16.
        if (productFilterInteractor.filterRepository.getFilterInfo2(16).data is FilterPriceItem) {
            val pricePerUnitFilter = productFilterInteractor.filterRepository.getFilterInfo2(16).data as FilterPriceItem
            if (!pricePerUnitFilter.isManual) {
                productFilterInteractor.selectFilter(16)
            }
        }

        sortingInteractor.setProductSorting(0)

        // The manufacturer filter list holds exactly one entry, this view model's manufacturer.
        val sortedManufacturers = mutableListOf<FilterSelectableItem>()
        sortedManufacturers.add(manufacturer)
        productFilterInteractor.setManufacturers(sortedManufacturers)

        // Launched as a child coroutine so its collection does not block the pager setup and
        // collection below.
        launch {
            subscribeFiltersUpdate(viewModel)
        }

        // Each refreshFlow emission builds a fresh Pager and cancels collection of the previous
        // one.
        // The first load needs no filter change.
        emitRefresh()
        // cachedIn caches the loaded pages in the receiver scope, so they live only as long as
        // that scope.
        val pager = viewModel.refreshFlow.flatMapLatest {
            // A paging error is caught on the inner flow, so it ends only this Pager, not
            // refreshFlow.
            createPager()
        }.cachedIn(this@initFilters)

        // collectLatest cancels handling of an older PagingData when a newer one arrives. This
        // call suspends initFilters for as long as the pager flow stays active.
        pager.collectLatest { pagingData ->
            handlePagingData(pagingData)
        }
    }
}
