/*
 * Holds the argument keys, the parcelable parameters and the result types that the common bottom
 * dialog shares with its callers.
 */
package ru.jalsania.stolichki.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object CommonDialogScreen {

	const val ARGS_KEY_PARAMS = "common_dialog_arg_params"
	const val ARGS_KEY_RESULT = "common_dialog_arg_result"

	@Parcelize
	data class Params(
		val requestKey: String,

		val title: String,
		val message: String,

		val positiveButtonTitle: String,
		val negativeButtonTitle: String
	) : Parcelable

	sealed class Result : Parcelable {

		@Parcelize
		object ResultOk : Result()

		@Parcelize
		object ResultCancel : Result()

	}

	/**
	 * Reads the result from a fragment result bundle. Throws a NullPointerException when the
	 * bundle or the result is missing.
	 */
	fun fromBundle(bundle: Bundle?): Result {
		return bundle?.getParcelable<Result>(ARGS_KEY_RESULT)!!
	}

}
