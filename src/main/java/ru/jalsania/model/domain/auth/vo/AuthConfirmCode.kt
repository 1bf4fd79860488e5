/*
 * Parcelable bundle of an AuthCodeVO with the user's name, phone and flags; the nested AuthCodeVO
 * is Parcelable too.
 */
package ru.jalsania.model.domain.auth.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthConfirmCode(
    val authCode: AuthCodeVO,
    val isSmsSend: Boolean,
    val userName: String,
    val phoneNumber: String,
    val isSignup: Boolean
) : Parcelable {

    companion object
}
