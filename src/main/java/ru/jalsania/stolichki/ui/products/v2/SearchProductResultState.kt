/*
 * Gathers the bindable properties a search results view observes, one per piece of UI state, on
 * top of BaseViewModelState.
 */
package ru.jalsania.stolichki.ui.products.v2

import androidx.compose.runtime.internal.StabilityInferred

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel
import ru.jalsania.model.domain.product.vo.SearchAdvTipVO

@StabilityInferred(parameters = 0)
class SearchProductResultState : BaseViewModelState() {

    /** The paged list shown: each page snapshot with the remembered list event applied. */
    val selectedPharmacy = ObjectBindableProperty<PagingData<ListItemModel>>()
    val productItems = ListBindableProperty<ListItemModel>()
    /**
     * This is typed Any?, so readers must check or cast what it holds, and removalConfirmation
     * below works the same way.
     */
    val productType = ObjectBindableProperty<Any?>()
    val removalConfirmation = ObjectBindableProperty<Any?>()
    /**
     * Manufacturer filters hold SearchAdvTipVO values, while category filters hold only strings.
     */
    val manufacturerFilters = ListBindableProperty<SearchAdvTipVO>()
    val categoryFilters = ListBindableProperty<String>()

    val isLoading = BooleanBindableProperty()
    val isEmpty = BooleanBindableProperty()
    val isSearchTipsVisible = BooleanBindableProperty()
}
