/*
 * Publishes a page of similar products by assigning it to the view model's imageProperty.
 */
package ru.jalsania.stolichki.ui.catalog.details

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel

internal suspend fun loadSimilarProducts14(pagingData: PagingData<ListItemModel>, model: ProductDetailsInfoViewModel) {
    model.state.imageProperty.value = pagingData
}
