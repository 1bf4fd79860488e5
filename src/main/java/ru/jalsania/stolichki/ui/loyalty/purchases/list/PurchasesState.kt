/*
 * Holds the bindable properties that the purchases list fragment observes: paged rows, a loading
 * flag and a title string.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.PagingData
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty
import ru.jalsania.stolichki.ui.loyalty.purchases.list.adapter.data.PurchaseData

@StabilityInferred(parameters = 0)
class PurchasesState : BaseViewModelState() {
    /**
     * Rows are typed as PurchaseData; the fragment casts them to ListItemModel for its adapter.
     */
    val pagingData = ObjectBindableProperty<PagingData<PurchaseData>>()
    val isLoading = BooleanBindableProperty()
    val title = StringBindableProperty()
}
