/*
 * Parcelable input (request key, starting gender) and result (gender) types for the gender
 * bottom-sheet dialog.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class UserGenderScreen {
    @Parcelize
    data class Params(
        val requestKey: String,
        val gender: Int,
    ) : Parcelable

    @Parcelize
    data class Result(
        val gender: Int,
    ) : Parcelable
}
