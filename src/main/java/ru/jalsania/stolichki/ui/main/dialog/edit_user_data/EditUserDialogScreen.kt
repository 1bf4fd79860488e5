/*
 * Defines the Parcelable contracts for the dialog. Params carries the request key and profile into
 * the view model under ARG_PARAMS. Result holds a single flag.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import ru.jalsania.model.domain.card.model.CardUserProfileVO

class EditUserDialogScreen {

    @Parcelize
    data class Params(
        val requestKey: String,
        val userData: CardUserProfileVO,
    ): Parcelable

    @Parcelize
    data class Result(
        val isUserDataExist: Boolean,
    ): Parcelable

    companion object {
        const val ARG_PARAMS = "edit_user_dialog_arg_params"
    }
}
