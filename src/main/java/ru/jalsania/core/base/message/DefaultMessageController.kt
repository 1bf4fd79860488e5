/*
 * Shows toasts and snackbars, keeping at most one of each on screen: every show call cancels or
 * dismisses the previous one before building a new one through the factories. Resource-based
 * variants look up the string through the activity in CurrentActivityHolder. dismiss clears both,
 * and MessageControllerActivityCallback calls it on pause.
 */
package ru.jalsania.core.base.message

import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.google.android.material.snackbar.Snackbar
import android.view.View

import ru.jalsania.core.base.activity.CurrentActivityHolder
import ru.jalsania.core.base.message.factory.SnackbarFactory
import ru.jalsania.core.base.message.factory.ToastFactory

class DefaultMessageController(
	private val activityHolder: CurrentActivityHolder,
	private val snackbarFactory: SnackbarFactory,
	private val toastFactory: ToastFactory,
) : MessageController {

	/**
	 * The last shown toast and snackbar; null when none was created or after dismiss.
	 */
	private var toast: Toast? = null
	private var snackbar: Snackbar? = null

	override fun showToast(text: String) {
		toast?.cancel()
		toast = null
		// A null from the factory leaves the field null, so the show call is skipped.
		toast = toastFactory.createToast(text)
		toast?.show()
	}

	override fun showToastRes(@StringRes resId: Int) {
		// With no current activity the id cannot be resolved, so an empty string is shown instead.
		val text = activityHolder.activity?.resources?.getString(resId) ?: ""
		showToast(text)
	}

	override fun showSnackbar(
		message: String,
		@ColorRes colorRes: Int?,
		@StyleRes styleRes: Int?,
		duration: Int,
		listener: (View) -> Unit,
	) {
		snackbar?.dismiss()
		snackbar = null
		snackbar = snackbarFactory.createSnackbar(message, colorRes, styleRes, duration, listener)
		snackbar?.show()
	}

	override fun showSnackbarRes(
		@StringRes resId: Int,
		@ColorRes colorRes: Int?,
		@StyleRes styleRes: Int ?,
		duration: Int,
		listener: (View) -> Unit,
	) {
		val text = activityHolder.activity?.resources?.getString(resId) ?: ""
		showSnackbar(text, colorRes, styleRes, duration, listener)
	}

	override fun showCustomToast(@StringRes resId: Int) {
		toast?.cancel()
		toast = null
		val text = activityHolder.activity?.resources?.getString(resId) ?: ""
		toast = toastFactory.createCustomToast(text)
		toast?.show()
	}

	override fun dismiss() {
		toast?.cancel()
		toast = null

		snackbar?.dismiss()
		snackbar = null
	}
}
