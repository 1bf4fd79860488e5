/*
 * Pushes newly received paging data into the products holder of the view model's current state.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel

internal fun FavoriteProductsViewModel.applyPagingData(pagingData: PagingData<ListItemModel>) {
    val currentState = state
    currentState.products.submitData(pagingData)
}
