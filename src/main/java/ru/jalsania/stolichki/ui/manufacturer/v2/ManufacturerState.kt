package ru.jalsania.stolichki.ui.manufacturer.v2

import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class ManufacturerState : BaseViewModelState() {
    /**
     * The single bindable holder for the rows this screen shows: the manufacturer's header, its
     * filters and its paged products.
     */
    val manufacturerProperty = ObjectBindableProperty<PagingData<ListItemModel>>()
}
