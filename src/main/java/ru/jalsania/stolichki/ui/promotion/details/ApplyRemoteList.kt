/*
 * Stores the received page data in the pagingData holder of the promotion details view model's
 * state.
 */
package ru.jalsania.stolichki.ui.promotion.details

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel

internal suspend fun PagingData<ListItemModel>.applyRemoteList(viewModel: PromotionDetailsViewModel) {
    with(viewModel.state) {
        pagingData.setValue(this@applyRemoteList)
    }
}
