/*
 * Passes a color choice back to ColorDialogFragment: when a compound button becomes checked, its
 * view id goes to the fragment's returnSelectedColor, and unchecking a button does nothing.
 */
package app.listeners

import android.widget.CompoundButton
import ru.jalsania.medkit.ui.dialogs.ColorDialogFragment

@Suppress("unused")
class ColorCheckedListener(
    val fragment: ColorDialogFragment,
    val index: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, checked: Boolean) {
        // The index does not change the outcome. Every branch, including else, reports the
        // button's id only when checked is true.
        when (index) {
            0 -> { if (checked) fragment.returnSelectedColor(view.id) }
            1 -> { if (checked) fragment.returnSelectedColor(view.id) }
            2 -> { if (checked) fragment.returnSelectedColor(view.id) }
            3 -> { if (checked) fragment.returnSelectedColor(view.id) }
            4 -> { if (checked) fragment.returnSelectedColor(view.id) }
            5 -> { if (checked) fragment.returnSelectedColor(view.id) }
            6 -> { if (checked) fragment.returnSelectedColor(view.id) }
            7 -> { if (checked) fragment.returnSelectedColor(view.id) }
            8 -> { if (checked) fragment.returnSelectedColor(view.id) }

            else -> { if (checked) fragment.returnSelectedColor(view.id) }
        }
    }
}
