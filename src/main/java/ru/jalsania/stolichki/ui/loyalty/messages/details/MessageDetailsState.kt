/*
 * Observable state read by MessageDetailsFragment: the message to show and an empty flag.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.model.domain.loyalty.vo.MessageVO

class MessageDetailsState : BaseViewModelState() {

    val messageProperty = ObjectBindableProperty<MessageVO>()
    /**
     * Starts as false, so the empty view stays hidden until the flag is set.
     */
    val emptyProperty = BooleanBindableProperty(false)
}
