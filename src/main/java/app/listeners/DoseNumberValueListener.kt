/*
 * Rebuilds a dose string whenever either of two number pickers changes. The integer part comes
 * from integerNumbers and the fraction from fractionNumbers, joined by the meds_dosage_value
 * format and written to binding.input.
 */
package app.listeners

import android.widget.NumberPicker
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentDrumNumberBinding
import ru.jalsania.medkit.ui.dialogs.DoseNumberDialogFragment

@Suppress("unused")
class DoseNumberValueListener(
    val binding: DialogFragmentDrumNumberBinding,
    val fragment: DoseNumberDialogFragment,
    val integerNumbers: Array<String>,
    val fractionNumbers: Array<String>,
    val kind: Int
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // Kind 0 takes newVal as the integer index and reads the fraction index from
        // pickerMinutes. Any other kind takes newVal as the fraction index and reads pickerHours.
        // Picker values index the arrays directly, so they must stay within each array's bounds.
        when (kind) {
            0 -> binding.input.setText(
                String.format(
                    fragment.getString(R.string.meds_dosage_value),
                    integerNumbers[newVal],
                    fractionNumbers[binding.pickerMinutes.value]
                )
            )
            else -> binding.input.setText(
                String.format(
                    fragment.getString(R.string.meds_dosage_value),
                    integerNumbers[binding.pickerHours.value],
                    fractionNumbers[newVal]
                )
            )
        }
    }
}
