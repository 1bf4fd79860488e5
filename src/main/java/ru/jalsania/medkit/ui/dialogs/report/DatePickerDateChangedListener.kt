/*
 * Copies each date picked in a DatePicker into the fragment's view model as startDate. It builds a
 * fresh Calendar from the current moment and overwrites only its day, month and year, so the time
 * of day stays the current time.
 */
package ru.jalsania.medkit.ui.dialogs.report

import android.widget.DatePicker
import java.util.Calendar

class DatePickerDateChangedListener(
        val fragment: DatePickerBottomDialogFragment
) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        fragment.viewModel.startDate = Calendar.getInstance().apply {
            this[Calendar.DAY_OF_MONTH] = dayOfMonth
            this[Calendar.MONTH] = month
            this[Calendar.YEAR] = year
        }
    }
}
