/*
 * Handles the keyboard's Search action for the toolbar edit text. It clears focus, hides the
 * keyboard and emits the current text with the submitted flag set to true through emitSearchQuery.
 * It returns true only for IME_ACTION_SEARCH, so every other action keeps its default handling.
 */
package ru.jalsania.medkit.ui.search

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.jalsania.medkit.databinding.LayoutBaseSearchToolbarBinding

/**
 * [TextView.OnEditorActionListener] impl for handling action only when key Search pressed
 * @param binding Binding root for reach [EditText]
 */
class SearchEditorActionListener(
    private val binding: LayoutBaseSearchToolbarBinding,
    private val fragment: BaseToolbarSearchFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        binding.searchEditText.apply {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                v.clearFocus()
                val inputMethodManager = fragment.requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the window token of the TextView that fired the action to hide the
                // keyboard.
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                // Queries shorter than 3 characters are not emitted, except the empty one
                if (text.toString().length >= 3 || text.toString().isEmpty()) {
                    fragment.lifecycleScope.launch {
                        emitSearchQuery(fragment, binding)
                    }
                }
                // Returning true consumes the Search action.
                return true
            }
            return false
        }
    }
}
