/*
 * Handles the keyboard's search action on the city selection screen: IME_ACTION_SEARCH clears
 * focus, hides the keyboard and consumes the event, while any other action returns false so
 * default handling runs.
 */
package ru.jalsania.stolichki.ui.city.citiy_selection

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.jalsania.stolichki.utils.AndroidUtils

@Suppress("PrivatePropertyName", "MemberVisibilityCanBePrivate")
class CitySelectionEditorActionListener(
    private val fragment: CitySelectionFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView, id: Int, event: KeyEvent?): Boolean {
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            view.clearFocus()
            AndroidUtils.hideKeyboard(view, fragment.requireActivity())
            return true
        }

        return false
    }
}
