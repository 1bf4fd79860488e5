/*
 * Shows the integerNumbers entry at index newVal in binding.input whenever the picker changes.
 * Both kind branches do the same thing, and newVal must stay within the array's bounds.
 */
package app.listeners

import android.widget.NumberPicker
import ru.jalsania.medkit.databinding.DialogFragmentDrumNumberBinding

@Suppress("unused")
class DrumNumberValueListener(
    val binding: DialogFragmentDrumNumberBinding,
    val integerNumbers: Array<String>,
    val kind: Int
) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        when (kind) {
            0 -> binding.input.setText(integerNumbers[newVal])
            else -> binding.input.setText(integerNumbers[newVal])
        }
    }
}
