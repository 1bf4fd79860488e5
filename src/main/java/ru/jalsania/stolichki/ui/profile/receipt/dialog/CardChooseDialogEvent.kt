/*
 * Carries the chooser's result bundle and the request key it is delivered under.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog

import android.os.Bundle

sealed class CardChooseDialogEvent {
	class SendResultEvent(
		val bundle: Bundle,
		val key: String
	) : CardChooseDialogEvent()
}
