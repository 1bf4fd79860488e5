/*
 * Closes the keyboard when Done is pressed in a filter text field: it clears the field's focus,
 * hides the keyboard and returns true to consume the action. Action code 0 sets the fragment's
 * isKeyboardVisible flag and any other code sets wasKeyboardVisible. Any other editor action
 * returns false so default handling runs.
 */
package ru.jalsania.stolichki.ui.products.filter

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import ru.jalsania.stolichki.utils.AndroidUtils

class FilterEditorActionListener(
    val fragment: SearchProductFilterFragment,
    val action: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (action) {
            0 -> {
                with(SearchProductFilterFragment) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        fragment.isKeyboardVisible = true
                        // Clearing focus first fires the field's focus-change listener, if one is
                        // set, before the keyboard hides.
                        textView.clearFocus()
                        AndroidUtils.hideKeyboard(textView, fragment.activity)
                        return true
                    }
                    return false
                }
            }
            else -> {
                with(SearchProductFilterFragment) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        fragment.wasKeyboardVisible = true
                        textView.clearFocus()
                        AndroidUtils.hideKeyboard(textView, fragment.activity)
                        return true
                    }
                    return false
                }
            }
        }
    }
}
