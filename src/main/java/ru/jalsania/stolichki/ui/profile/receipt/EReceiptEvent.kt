/*
 * Events the receipt view model emits for the fragment, where the dialog-opening events carry
 * their arguments in a Bundle.
 */
package ru.jalsania.stolichki.ui.profile.receipt

import android.os.Bundle

sealed class EReceiptEvent {
	object ErrorEvent : EReceiptEvent()
	object OpenCardConfigurationCompleteDialog : EReceiptEvent()
	class OpenCardChooser(
		val bundle: Bundle,
	) : EReceiptEvent()
	class OpenEmailConfirmDialog(
		val bundle: Bundle,
	) : EReceiptEvent()
	class NoCardsEvent() : EReceiptEvent()
}
