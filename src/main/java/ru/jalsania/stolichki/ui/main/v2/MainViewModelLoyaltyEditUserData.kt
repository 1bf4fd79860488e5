/*
 * Opens the edit-user-data dialog only for LoyaltyNotAllUserDataException; any other error is
 * silently ignored.
 */
package ru.jalsania.stolichki.ui.main.v2

import android.os.Bundle
import ru.jalsania.model.exception.LoyaltyNotAllUserDataException
import ru.jalsania.stolichki.ui.main.dialog.edit_user_data.EditUserDialogScreen

internal suspend fun MainViewModel.sendEditUserData(error: Throwable) {
    if (error is LoyaltyNotAllUserDataException) {
        val bundle = Bundle()
        bundle.putParcelable(
            "edit_user_dialog_arg_params",
            EditUserDialogScreen.Params(
                requestKey = "main_fragment_edit_user_request_key",
                userData = error.cardProfile.profile.also {
                    // also writes the card profile's cityId into the same profile object before it
                    // becomes userData, so the dialog receives the city with it.
                    it.cityId = error.cardProfile.cityId
                }
            )
        )
        eventChannel.send(
            MainEvent.ShowEditUserData(bundle)
        )
    }
}
