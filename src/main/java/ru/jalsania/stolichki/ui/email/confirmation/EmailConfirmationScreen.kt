/*
 * Parcelable types passed into and returned from email confirmation: a request key and email go
 * in, and a confirmed flag comes out.
 */
package ru.jalsania.stolichki.ui.email.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class EmailConfirmationScreen {

    @Parcelize
    data class Params(
        val requestKey: String,
        val email: String
    ) : Parcelable

    @Parcelize
    data class Result(
        val isConfirmed: Boolean
    ) : Parcelable
}
