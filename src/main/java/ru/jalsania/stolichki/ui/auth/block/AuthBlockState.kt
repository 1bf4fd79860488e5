/*
 * Holds the bindable values the fragment observes: the phone number text and the block delay, both
 * set by AuthBlockViewModel when it is built.
 */
package ru.jalsania.stolichki.ui.auth.block

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.LongBindableProperty
import ru.jalsania.core.base.properties.StringBindableProperty

class AuthBlockState : BaseViewModelState() {

  val phoneNumber = StringBindableProperty()

  val authBlockDelay = LongBindableProperty()

}
