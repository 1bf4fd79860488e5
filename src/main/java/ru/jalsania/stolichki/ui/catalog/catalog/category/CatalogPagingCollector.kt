/*
 * Terminal step that clears the loading flag and then publishes each PagingData into view-model
 * state, replacing the previous value.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.LoadingState

internal class CatalogPagingCollector(private val viewModel: CatalogViewModel) : suspend (PagingData<ListItemModel>) -> Unit {
    override suspend operator fun invoke(pagingData: PagingData<ListItemModel>) {
        viewModel.state.loadingState.set(LoadingState.None)
        viewModel.state.objectProperty.set(pagingData)
    }
}
