/*
 * Pads a view by the system bar insets, top and bottom only, whenever insets are dispatched to it.
 */
package app.insets

import android.view.View
import android.view.WindowInsets

/** Apply top and bottom paddings from the system bars */
class SystemBarsInsetsListener(val code: Int): View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val innerPaddings = when (code) {
            0 -> insets.getInsets(WindowInsets.Type.systemBars())
            else -> insets.getInsets(WindowInsets.Type.systemBars())
        }
        // Left and right padding are set to 0, replacing any earlier values. The insets are
        // returned unconsumed.
        v.setPadding(0, innerPaddings.top, 0, innerPaddings.bottom)
        return insets
    }
}
