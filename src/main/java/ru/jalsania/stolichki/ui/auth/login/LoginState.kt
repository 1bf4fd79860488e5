/*
 * Two bindable flags for the login screen: hideBackButton hides its back button, and loading shows
 * its animation.
 */
package ru.jalsania.stolichki.ui.auth.login

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty

class LoginState : BaseViewModelState() {

    val hideBackButton = BooleanBindableProperty()
    val loading = BooleanBindableProperty()

}
