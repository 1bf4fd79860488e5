/*
 * Submits cached paging data to state.items and suspends until submitData returns.
 */
package ru.jalsania.stolichki.ui.promotion.details

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel

suspend fun PromotionDetailsViewModel.submitCachedList(
    items: PagingData<ListItemModel>
) {
    state.items.submitData(items)
}
