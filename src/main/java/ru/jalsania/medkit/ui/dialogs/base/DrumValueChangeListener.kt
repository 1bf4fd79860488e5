/*
 * Keeps the dosage text box in step with the two drums. When one drum turns, the text is rebuilt
 * with the meds_dosage_value format from the turned drum's new index and the other drum's current
 * value, read from the binding.
 */
package ru.jalsania.medkit.ui.dialogs.base

import android.os.Parcelable
import android.widget.NumberPicker
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentDrumNumberBinding

class DrumValueChangeListener<VO : Parcelable>(
    private val binding: DialogFragmentDrumNumberBinding,
    private val fragment: BaseNumberDialogFragment<VO>,
    private val integerValues: Array<String>,
    private val fractionValues: Array<String>,
    private val mode: Int
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        // mode 0: the integer picker changed, any other mode: the fraction picker changed
        when (mode) {
            0 -> {
                // Here newVal is the integer index; for example, newVal 2 with the fraction drum
                // at 1 formats integerValues[2] with fractionValues[1].
                binding.input.setText(String.format(fragment.getString(R.string.meds_dosage_value), integerValues[newVal], fractionValues[binding.pickerMinutes.value]))
            }
            else -> {
                binding.input.setText(String.format(
                    fragment.getString(R.string.meds_dosage_value),
                    integerValues[binding.pickerHours.value],
                    fractionValues[newVal]
                ))
            }
        }
    }
}
