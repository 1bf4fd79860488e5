/*
 * Observable state for email confirmation: the email being confirmed, busy and error flags, and a
 * resend timeout. Each is held in a bindable property that a view can observe.
 */
package ru.jalsania.stolichki.ui.email.confirmation

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.LongBindableProperty
import ru.jalsania.core.base.properties.ObjectBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty

class EmailConfirmationState: BaseViewModelState() {
    val email = StringBindableProperty("")
    val isBusy = BooleanBindableProperty()
    val hasError = BooleanBindableProperty()
    val resendTimeout = LongBindableProperty()

    init {
        ObjectBindableProperty<Any>()
    }
}
