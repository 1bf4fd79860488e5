/*
 * Parcelable record of a phone number and its authBlockDelay, carried in CodeScreen.Params.
 */
package ru.jalsania.stolichki.ui.auth.code

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TooManyAttempts(
	val phoneNumber: String,
	val authBlockDelay: Long
) : Parcelable
