/*
 * Routes clicks in the edit-user-data dialog by the action code given at construction. Apply
 * checks the email before saving. The two gender codes write 1 or 0 into both the profile and the
 * state. Any other code opens the date picker, seeded with the birth date now shown. It then
 * registers a DatePickerResultListener under "date_picker_request_key" to write the chosen date
 * back.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data

import android.view.View
import androidx.core.os.bundleOf
import java.util.Calendar

class EditUserDataClickListener(
    private val fragment: EditUserDataDialogFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            BUTTON_APPLY -> {
                with(fragment.viewModel) {
                    if (userData.email.isEmpty()) {
                        postEvent(EditUserDataDialogEvent.EmailIsEmptyEvent)
                    } else {
                        // This is only reached with a non-empty email, so empty and malformed
                        // input post different events. Saving happens only when both checks pass.
                        if (!emailValidator.isValid(userData.email)) {
                            postEvent(EditUserDataDialogEvent.WrongEmailFormatEvent)
                        } else {
                            fragment.viewModel.applyData()
                        }
                    }
                }
            }
            GENDER_MALE -> {
                with(fragment.viewModel) {
                    userData.gender = 1

                    state.gender.value = userData.gender
                }
            }
            GENDER_FEMALE -> {
                with(fragment.viewModel) {
                    userData.gender = 0

                    state.gender.value = userData.gender
                }
            }
            else -> {
                with(fragment) {
                    datePickerBuilder.showWithArgs(
                        activity,
                        "DatePicker.Birthday.View",
                        bundleOf(
                            "ExtraData.Profile.Date" to Calendar.getInstance()
                                .apply {
                                    val birthDate = binding.birthDateText.text.toString()
                                    // If the field is blank, the Calendar keeps the current time,
                                    // so the picker is seeded with now.
                                    if (birthDate.isNotBlank()) time = dateFormat.parse(birthDate)
                                }
                        )
                    )

                    // Tied to viewLifecycleOwner, so the listener is removed once the dialog's
                    // view lifecycle is destroyed.
                    requireActivity().supportFragmentManager.setFragmentResultListener(
                        "date_picker_request_key",
                        viewLifecycleOwner,
                        DatePickerResultListener(this)
                    )
                }
            }
        }
    }

    /**
     * These are action codes. Any value not listed here goes to the date picker branch.
     */
    companion object {
        const val BUTTON_APPLY = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2
    }

}
