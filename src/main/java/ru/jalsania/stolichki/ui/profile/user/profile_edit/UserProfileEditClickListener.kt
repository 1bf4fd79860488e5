/*
 * Handles clicks on the profile edit screen, picking the behaviour from the integer action fixed
 * when the listener is built, so one class serves many views. Each branch works through
 * fragment.viewModel. Depending on the action, it validates the three name fields and starts a
 * save, toggles a flag or the notification setting, sends a UserProfileEditEvent, or navigates
 * back. The save path relies on viewModel.applyChangesJob to keep only one save running at a time.
 * Codes not matched below behave like code 1.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit

import android.os.Bundle
import android.view.View
import kotlinx.coroutines.launch
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.fragment.Router
import ru.jalsania.core.utils.validator.NameCanBeEmptyValidator
import ru.jalsania.core.utils.validator.NameValidator
import ru.jalsania.stolichki.utils.AndroidUtils

class UserProfileEditClickListener(
    val fragment: UserProfileEditNewFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                val job = viewModel.applyChangesJob
                // Ignore the click while a previous save is still running
                if (job == null || !job.isActive) {
                    val nameValidator = NameValidator()
                    // A null userProfile is validated as an empty string. The trimmed copy is
                    // local, so trimming affects only the check, not the stored profile.
                    val name = (viewModel.userProfile?.userName ?: "").trim()
                    // Matcher.find succeeds when the pattern matches any part of the trimmed text,
                    // so the result depends on how namePattern is anchored.
                    val isNameValid = nameValidator.namePattern.matcher(name).find()
                    val surnameValidator = NameCanBeEmptyValidator()
                    val surname = (viewModel.userProfile?.surname ?: "").trim()
                    val isSurnameValid = surnameValidator.optionalNamePattern.matcher(surname).find()
                    val secondNameValidator = NameCanBeEmptyValidator()
                    val secondName = (viewModel.userProfile?.secondName ?: "").trim()
                    val isSecondNameValid = secondNameValidator.optionalNamePattern.matcher(secondName).find()
                    // Surname is checked before name, so when both are invalid only the surname
                    // message is shown. Second name is reported only when name and surname both
                    // pass.
                    val validation = when {
                        isNameValid && isSurnameValid && isSecondNameValid -> UserNameValidation.Valid
                        !isSurnameValid -> UserNameValidation.SurnameIsNotValid
                        !isNameValid -> UserNameValidation.NameIsNotValid
                        else -> UserNameValidation.SecondNameIsNotValid
                    }
                    // Report the first invalid name field, or start saving when all are valid
                    when (validation) {
                        UserNameValidation.NameIsNotValid -> viewModel.messageController.showMessage(R.string.profile_edit_name_invalid)
                        UserNameValidation.SurnameIsNotValid -> viewModel.messageController.showMessage(R.string.profile_edit_surname_invalid)
                        UserNameValidation.SecondNameIsNotValid -> viewModel.messageController.showMessage(R.string.profile_edit_second_name_invalid)
                        UserNameValidation.Valid -> {
                            // Progress is switched on before the coroutine is launched. The
                            // returned Job is stored so the guard above ignores further taps while
                            // it is still active.
                            viewModel.state.isProgressShown.value = true
                            viewModel.applyChangesJob = viewModel.launch {
                                viewModel.saveProfileChanges()
                            }
                        }
                    }
                }
            }
            1 -> {
                fragment.viewModel.showEmailConfirmation()
            }
            2, 3 -> {
                AndroidUtils.hideKeyboardFromFocus(fragment.requireActivity())
                fragment.viewModel.toggleSecondFlag()
            }
            4, 5 -> {
                AndroidUtils.hideKeyboardFromFocus(fragment.requireActivity())
                val viewModel = fragment.viewModel
                // The view model field is the source of the flip, and isSubscribed receives the
                // same value so state bindings follow it; for example, false becomes true in both.
                val notificationsEnabled = !viewModel.notificationsEnabled
                viewModel.notificationsEnabled = notificationsEnabled
                viewModel.state.isSubscribed.value = notificationsEnabled
            }
            6 -> {
                val bundle = Bundle()
                bundle.putString("ExtraData.Delete.Delete", null)
                fragment.viewModel.sendEvent(UserProfileEditEvent.ShowDeleteAccount(bundle))
            }
            7, 8 -> {
                fragment.viewModel.showUserGender()
            }
            9, 10 -> {
                with(fragment.viewModel) {
                    val bundle = Bundle()
                    // If userProfile is null, the bundle holds null under the date key.
                    bundle.putSerializable("ExtraData.Profile.Date", userProfile?.getBirthdayCalendar())
                    sendEvent(UserProfileEditEvent.ShowDatePicker(bundle))
                }
            }
            // Goes back on the router of the holder registered under LocalNavigation.MainTabs. The
            // cast throws ClassCastException if that router is not a Router.
            12 -> {
                (fragment.viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs")
                    .router as Router).back()
            }
            11, 13 -> {
                AndroidUtils.hideKeyboardFromFocus(fragment.requireActivity())
                fragment.viewModel.toggleFirstFlag()
            }
            14, 15 -> {
                AndroidUtils.hideKeyboardFromFocus(fragment.requireActivity())
                fragment.viewModel.toggleThirdFlag()
            }
            else -> {
                // Any code not listed above, such as 16 or a negative value, ends up here.
                fragment.viewModel.showEmailConfirmation()
            }
        }
    }
}
