/*
 * One-off events the profile edit view model emits for the fragment to act on. Message and Error
 * default to string resources, so they can be built without arguments. The Show variants carry a
 * Bundle of arguments for the screen being opened.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import android.os.Bundle
import ru.jalsania.stolichki.R

sealed class UserProfileEditEvent {
    class Message(val messageRes: Int = R.string.profile_edit_saved) : UserProfileEditEvent()

    class Error(val messageRes: Int = R.string.err_failure_unknown_error) : UserProfileEditEvent()

    class EmailError(
            val isEmailError: Boolean
    ) : UserProfileEditEvent()

    class ShowDatePicker(
            val bundle: Bundle
    ) : UserProfileEditEvent()

    class ShowUserGender(
            val bundle: Bundle
    ) : UserProfileEditEvent()

    class ShowDeleteAccount(
            val bundle: Bundle
    ) : UserProfileEditEvent()

    class ShowEmailConfirmation(
            val bundle: Bundle
    ) : UserProfileEditEvent()
}
