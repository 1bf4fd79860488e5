/*
 * Handles the date picker's result: formats the returned millisecond timestamp with the fragment's
 * dateFormat into the birth date field, then saves that text to the profile and the view model
 * state.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import java.util.Date

class DatePickerResultListener(private val fragment: EditUserDataDialogFragment) :
    FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        with(fragment) {
            binding.birthDateText.setText(dateFormat.format(Date(result.getLong("ExtraData.Date"))))
            with(viewModel) {
                // Reads the text back from the field, so the field, the profile and the state all
                // hold the same formatted string.
                val birthday = binding.birthDateText.text.toString()
                userData.birthday = birthday
                state.birthDate.value = birthday
            }
            // Removes any result stored under the same key that the click listener registers with.
            requireActivity().supportFragmentManager.clearFragmentResult("date_picker_request_key")
        }

    }
}
