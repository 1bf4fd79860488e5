/*
 * Maps a button index to a dialog result: 0 sends ResultCancel and any other value sends ResultOk,
 * after which the fragment dismisses itself.
 */
package ru.jalsania.stolichki.ui.dialog

import android.view.View

class DialogButtonClickListener(
	private val fragment: CommonBottomDialogFragment,
	private val buttonIndex: Int
) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (buttonIndex) {
			0 -> fragment.sendResult(CommonDialogScreen.Result.ResultCancel)
			else -> fragment.sendResult(CommonDialogScreen.Result.ResultOk)
		}
	}
}
