/*
 * Holds the bindable properties of the vertical compilation state: a compilation string, filter
 * preview items, paged list items and three boolean flags.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView

/**
 * All fields are vals, so each property object stays fixed and only the value it holds changes.
 */
class CompilationVerticalV2State : BaseViewModelState() {

    val compilation = ObjectBindableProperty<String>()
    val products = ObjectBindableProperty<List<FilterPreviewInfoView>>()
    /**
     * Holds a PagingData of ListItemModel rows, not a sort setting.
     */
    val sortOrder = ObjectBindableProperty<PagingData<ListItemModel>>()
    val isLoading = BooleanBindableProperty()
    val isEmpty = BooleanBindableProperty()
    val isRefreshing = BooleanBindableProperty()
}
