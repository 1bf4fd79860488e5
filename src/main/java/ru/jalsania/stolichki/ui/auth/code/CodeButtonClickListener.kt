/*
 * Maps an integer action code to what a button on the code screen does, so one listener class can
 * serve several buttons by calling the fragment's view model or starting an activity.
 */
package ru.jalsania.stolichki.ui.auth.code

import android.content.Intent
import android.view.View
import ru.jalsania.stolichki.common.ui.webview.WebviewActivity

class CodeButtonClickListener(
	private val fragment: CodeNewFragment,
	private val action: Int
) : View.OnClickListener {

	override fun onClick(v: View?) {
		// Values 0 and 1 only choose the channel string passed to getVerificationKey, and any
		// value other than 0, 1 or 2 exits the flow through the router.
		when (action) {
			0 -> fragment.viewModel.getVerificationKey("call")
			1 -> fragment.viewModel.getVerificationKey("sms")
			2 -> {
				val intent = Intent(fragment.requireContext(), WebviewActivity::class.java)
				intent.putExtra("extra.url", "https://pharmacy.example/constant-buying")
				fragment.startActivity(intent, null)
			}
			else -> fragment.viewModel.router.exit()
		}
	}
}
