/*
 * Holds the order list state: one bindable property with the latest PagingData of orders, set by
 * OrderViewModel.refreshData.
 */
package ru.jalsania.stolichki.ui.order.list

import androidx.paging.PagingData
import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.order.vo.OrderVO

class OrderState : BaseViewModelState() {
    val pagingData: ObjectBindableProperty<PagingData<OrderVO>> = ObjectBindableProperty()
}
