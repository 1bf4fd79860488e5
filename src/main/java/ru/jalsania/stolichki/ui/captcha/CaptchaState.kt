/*
 * Holds the captcha screen's bindable URL, paired with a Boolean, on top of the base view-model
 * state.
 */
package ru.jalsania.stolichki.ui.captcha

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class CaptchaState : BaseViewModelState() {
  val urlProperty = ObjectBindableProperty<Pair<Boolean, String>>()
}
