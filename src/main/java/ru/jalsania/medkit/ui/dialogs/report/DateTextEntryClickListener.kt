/*
 * Opens a date picker seeded from one of the select-date dialog's two text fields. Mode 0 reads
 * monthText and subscribes with true, and any other mode reads yearText and subscribes with false.
 * The field text is parsed with the fragment's dateFormat.
 */
package ru.jalsania.medkit.ui.dialogs.report

import android.view.View
import ru.jalsania.medkit.databinding.DialogFragmentSelectDateBinding

class DateTextEntryClickListener(
        val fragment: SelectDateDialogFragment,
        val binding: DialogFragmentSelectDateBinding,
        val mode: Int
        ) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The result subscription is registered before the picker is requested, so the
                // fragment is already listening when a date comes back.
                fragment.subscribeDateFromDialogResult(true)
                fragment.viewModel
                        .showDatePicker(fragment.dateFormat.parse(binding.monthText.text.toString()))
            }
            else -> {
                fragment.subscribeDateFromDialogResult(false)
                fragment.viewModel
                        .showDatePicker(fragment.dateFormat.parse(binding.yearText.text.toString()))
            }
        }
    }
}
