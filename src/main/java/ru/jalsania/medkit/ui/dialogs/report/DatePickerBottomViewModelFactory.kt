/*
 * Creates a DatePickerBottomViewModel with startDate and endDate set to now, and replaces endDate
 * with the Calendar stored in the arguments under "ExtraData.Dialog.Calendar" when there is one.
 */
package ru.jalsania.medkit.ui.dialogs.report

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import ru.jalsania.medkit.viewmodel.dialogs.user_report.DatePickerBottomViewModel

class DatePickerBottomViewModelFactory(
    private val fragment: DatePickerBottomDialogFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reading the injected factory fails fast if injection has not happened yet
        fragment.viewModelFactory
        val bundle: Bundle? = fragment.arguments
        return DatePickerBottomViewModel().apply {
            startDate = Calendar.getInstance()
            endDate = Calendar.getInstance()
            if (bundle != null) {
                // A missing or null entry takes the elvis branch and leaves endDate at now, so
                // endDate never ends up null.
                endDate = bundle.getSerializable("ExtraData.Dialog.Calendar") as Calendar? ?: return@apply
            }
        } as T
    }
}
