/*
 * Parcelable types for email entry: a request key goes in and the entered email comes back.
 */
package ru.jalsania.stolichki.ui.email.entry

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class EmailEntryScreen {

    @Parcelize
    data class Params(
        val requestKey: String
    ) : Parcelable

    @Parcelize
    data class Result(
        val email: String
    ) : Parcelable
}
