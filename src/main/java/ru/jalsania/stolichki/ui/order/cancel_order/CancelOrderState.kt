/*
 * Holds the cancel screen's bindable values: the reason list, whether submit is enabled (initially
 * false), the comment length (initially 0) and the error text, where an empty string means no
 * error.
 */
package ru.jalsania.stolichki.ui.order.cancel_order

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.IntBindableProperty
import ru.jalsania.core.base.properties.ListBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty
import ru.jalsania.model.domain.order.vo.OrderCancelReasonVO

class CancelOrderState : BaseViewModelState() {

    val reasons = ListBindableProperty<OrderCancelReasonVO>()
    val submitEnabled = BooleanBindableProperty(false)
    val charCount = IntBindableProperty(0)
    val errorMessage = StringBindableProperty("")
}
