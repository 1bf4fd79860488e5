/*
 * Contract for showing short user messages as toasts or snackbars and dismissing them; both
 * showMessage overloads route to the snackbar methods, so implementations need only the abstract
 * members.
 */
package ru.jalsania.core.base.message

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes

interface MessageController {
	fun showToast(text: String)

	fun showToastRes(@StringRes resId: Int)

	/**
	 * Color and style default to null, duration defaults to 0, and the listener defaults to a
	 * no-op.
	 */
	fun showSnackbar(
		message: String,
		@ColorRes colorRes: Int? = null,
		@StyleRes styleRes: Int? = null,
		duration: Int = 0,
		listener: (View) -> Unit = {},
	)

	fun showSnackbarRes(
		@StringRes resId: Int,
		@ColorRes colorRes: Int? = null,
		@StyleRes styleRes: Int? = null,
		duration: Int = 0,
		listener: (View) -> Unit = {},
	)

	/**
	 * A message is shown as a snackbar, with the duration showSnackbarRes takes.
	 */
	fun showMessage(@StringRes resId: Int, duration: Int = 0) = showSnackbarRes(resId, duration = duration)

	fun showMessage(message: String) = showSnackbar(message)

	fun showCustomToast(@StringRes resId: Int)

	fun dismiss()

	companion object
}
