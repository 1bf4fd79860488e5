/*
 * Receives each cached paging data from subscribeCachedListBody and stores it in the products
 * field of the view model's current state.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import ru.jalsania.core.ListItemModel

// Stores each cached paging data in the screen state.
internal class CachedListCollector(
    private val viewModel: FavoriteProductsViewModel,
) : FlowCollector<PagingData<ListItemModel>> {
    override suspend fun emit(
        value: PagingData<ListItemModel>,
    ) {
        val source = value
        viewModel.currentState.products.update(source)
    }
}
