/*
 * Holds the screen's bindable values, which the click listener reads and writes through the view
 * model. The apply button starts in CLOSE mode, so until something changes it, pressing apply only
 * navigates back.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.stolichki.presentation.products.filter.ApplyButtonState
import ru.jalsania.stolichki.presentation.products.filter.ProductFilterListType
import ru.jalsania.stolichki.ui.products.filter.item_list.controller.FilterItemModel

class FilterListItemState : BaseViewModelState() {
    val searchText = ObjectBindableProperty<ProductFilterListType>()
    val applyButtonState = ObjectBindableProperty(ApplyButtonState.CLOSE)
    val filterItems = ObjectBindableProperty<List<FilterItemModel>>()
    val hasSelection = BooleanBindableProperty()
    val isLoading = BooleanBindableProperty()
}
