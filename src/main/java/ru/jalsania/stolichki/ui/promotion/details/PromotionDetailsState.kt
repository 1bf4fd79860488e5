/*
 * View-model state for promotion details, holding a bindable property with the paged list items.
 */
package ru.jalsania.stolichki.ui.promotion.details

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class PromotionDetailsState : BaseViewModelState() {
    val pagingData = ObjectBindableProperty<PagingData<ListItemModel>>()
}
