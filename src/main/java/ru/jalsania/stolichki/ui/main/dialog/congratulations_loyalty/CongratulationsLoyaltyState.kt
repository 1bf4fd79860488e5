/*
 * Holds the dialog's bindable description, which the fragment fills with the card number.
 */
package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.StringBindableProperty

class CongratulationsLoyaltyState : BaseViewModelState() {

    val description: StringBindableProperty = StringBindableProperty()
}
