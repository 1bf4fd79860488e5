/*
 * Holds the bindable URL for the captcha screen, which the view model sets only after its host
 * check.
 */
package ru.jalsania.stolichki.ui.captcha.yandex

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.StringBindableProperty

class YaCaptchaState : BaseViewModelState() {
    val url = StringBindableProperty()
}
