/*
 * Holds the splash screen's bindable message text, which stays empty until the view model sets it.
 */
package ru.jalsania.stolichki.ui.splash

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.StringBindableProperty

class SplashState : BaseViewModelState() {

    val message = StringBindableProperty("")
}
