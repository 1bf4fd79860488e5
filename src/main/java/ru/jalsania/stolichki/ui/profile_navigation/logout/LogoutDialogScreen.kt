package ru.jalsania.stolichki.ui.profile_navigation.logout

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Groups the logout dialog's Parcelable input, a request key, and its Parcelable output, which
 * records whether the user chose to log out.
 */
class LogoutDialogScreen {

    @Parcelize
    data class Params(
        val requestKey: String
    ) : Parcelable

    @Parcelize
    data class Result(
        val isLogout: Boolean
    ) : Parcelable
}
