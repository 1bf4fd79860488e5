/*
 * Holds the bindable UI state of the order details screen: the detail rows, the loading and
 * enabled flags, an expanded flag and the selected item.
 */
package ru.jalsania.stolichki.ui.order.details

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.stolichki.ui.order.details.adapter.data.OrderDetailsData

class OrderDetailsState : BaseViewModelState() {
    val items = ListBindableProperty<OrderDetailsData>()
    val loading = BooleanBindableProperty()
    /**
     * Enabled starts true and expanded starts false, so the screen opens interactive and
     * collapsed.
     */
    val enabled = BooleanBindableProperty(true)
    val expanded = BooleanBindableProperty(false)
    /**
     * Typed as Any?, so it can hold any item or null.
     */
    val selectedItem = ObjectBindableProperty<Any?>()

}
