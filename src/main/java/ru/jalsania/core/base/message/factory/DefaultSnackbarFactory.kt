/*
 * Builds the snackbar that DefaultMessageController shows from a message, optional color and style
 * resources, a duration and a click listener.
 */
package ru.jalsania.core.base.message.factory

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.google.android.material.snackbar.Snackbar

class DefaultSnackbarFactory: SnackbarFactory {
	override fun createSnackbar(
		message: String,
		@ColorRes colorRes: Int?,
		@StyleRes styleRes: Int?,
		duration: Int,
		listener: (View) -> Unit,
	): Snackbar? {
		TODO("Not yet implemented")
	}
}
