/*
 * Bindable registration UI state: the formatted phone number shown, whether the sign-up button is
 * enabled, and a loading flag.
 */
package ru.jalsania.stolichki.ui.auth.registration

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty

class RegistrationState : BaseViewModelState() {
    val phoneNumber = StringBindableProperty()
    val isButtonEnabled = BooleanBindableProperty()
    val isLoading = BooleanBindableProperty()
}
