/*
 * Holds the parcelable result that tells whether the user chose to delete the profile.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

object DeleteProfileConfirmationScreen {

	@Parcelize
	data class Result(
		val isDelete: Boolean,
	) : Parcelable
}
