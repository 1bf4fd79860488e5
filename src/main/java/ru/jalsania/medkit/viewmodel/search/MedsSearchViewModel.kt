/*
 * Pages product search results for the current query and filter flag, caching the pages in
 * viewModelScope; set query and hasFilters before calling getProductFlow.
 */
package ru.jalsania.medkit.viewmodel.search

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.interactor.ProductInteractor
import ru.jalsania.medkit.model.meds.ProductDataSource

class MedsSearchViewModel(private val productInteractor: ProductInteractor) : BaseViewModel() {
    var query: String = ""
    var hasFilters: Boolean = false
    var firstPage: Boolean = true

    fun getProductFlow() = Pager(
        PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            maxSize = 100
        )
    ) {
        ProductDataSource(firstPage, productInteractor, query, hasFilters).apply {
            // Only the first data source built gets firstPage true; any source the Pager rebuilds
            // on refresh, or from a later call, gets false.
            firstPage = false
        }
    }.flow.cachedIn(viewModelScope)
}
