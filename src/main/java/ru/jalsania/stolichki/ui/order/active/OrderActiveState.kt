/*
 * View model state for the active-orders screen: a bindable list of orders the fragment renders.
 */
package ru.jalsania.stolichki.ui.order.active

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.model.domain.order.vo.OrderVO

class OrderActiveState : BaseViewModelState() {
    val items = ListBindableProperty<OrderVO>()
}
