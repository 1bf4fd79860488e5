/*
 * Holds the dialog's card list paired with the checked index, which the type also allows to be
 * null.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog

import ru.jalsania.core.base.BaseViewModelState
import ru.jalsania.core.base.properties.ObjectBindableProperty

class CardChooseDialogState : BaseViewModelState() {
	val cardsAndSelection: ObjectBindableProperty<Pair<List<String>, Int?>> = ObjectBindableProperty()
}
