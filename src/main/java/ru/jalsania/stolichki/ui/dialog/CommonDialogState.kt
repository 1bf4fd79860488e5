/*
 * Parcelable dialog content: the question, both button labels and the request key identifying the
 * caller.
 */
package ru.jalsania.stolichki.ui.dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommonDialogState(
	val confirmationQuestion: String,
	val okText: String,
	val cancelText: String,
	val requestKey: String
) : Parcelable
