/*
 * Builds snackbars for a message controller; color and style resources are optional, and a null
 * result means nothing is shown.
 */
package ru.jalsania.core.base.message.factory

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.google.android.material.snackbar.Snackbar

interface SnackbarFactory {
	fun createSnackbar(
		message: String,
		@ColorRes colorRes: Int? = null,
		@StyleRes styleRes: Int? = null,
		duration: Int,
		listener: (View) -> Unit,
	): Snackbar?
}
