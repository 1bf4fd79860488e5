/*
 * Holds the parcelable arguments for registration: phone, confirmation code, card-binding choice
 * and code expiry time.
 */
package ru.jalsania.stolichki.ui.auth.registration

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class RegistrationScreen {

    @Parcelize
    data class Params(
        val phoneNumber: String,
        val code: String,
        val signUpBindCardChecked: Boolean,
        val codeExpiresTimestamp: Long,
    ) : Parcelable
}
