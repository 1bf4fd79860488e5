/*
 * Holds the parcelable phone number and block delay that are passed to the auth block screen.
 */
package ru.jalsania.stolichki.ui.auth.block

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class AuthBlockScreen {

  @Parcelize
  data class Params(
	  val phoneNumber: String,
	  val authBlockDelay: Long
  ) : Parcelable

}
