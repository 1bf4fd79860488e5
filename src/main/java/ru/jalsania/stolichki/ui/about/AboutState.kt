/*
 * Holds the about screen's bindable values: the page markup, initially empty, and whether the
 * no-internet view shows, initially false.
 */
package ru.jalsania.stolichki.ui.about

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.BooleanBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty

class AboutState : BaseViewModelState() {

  val html = StringBindableProperty("")
  val notInternetVisible = BooleanBindableProperty(false)
}
