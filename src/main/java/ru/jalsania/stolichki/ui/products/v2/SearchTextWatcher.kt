/*
 * Keeps the search toolbar in step with the query text and feeds each edit to the view model.
 * While there is text, the barcode and voice buttons are hidden and the clear icon is shown as the
 * right drawable. When the text is empty, the buttons come back and the drawables are cleared.
 * afterTextChanged then passes the text on through onSearchQueryChanged.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import ru.jalsania.stolichki.databinding.FragmentSearchProductResultV2Binding

class SearchTextWatcher(
    private val binding: FragmentSearchProductResultV2Binding,
    private val clearIcon: Drawable,
    private val fragment: SearchProductResultV2Fragment
) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Starting a delayed transition on the toolbar root before the visibility changes animates
        // the buttons. A null transition means the default AutoTransition is used.
        TransitionManager.beginDelayedTransition(binding.toolbar.root, null)
        // Emptiness is judged on the raw text. A lone space therefore still hides the buttons and
        // shows the clear icon, even though the query sent afterwards is empty.
        if (s != null && s.isNotEmpty()) {
            binding.toolbar.searchBarcodeButton.isVisible = false
            binding.toolbar.searchVoiceButton.isVisible = false
            binding.toolbar.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
        } else {
            binding.toolbar.searchBarcodeButton.isVisible = true
            binding.toolbar.searchVoiceButton.isVisible = true
            binding.toolbar.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Whitespace-only input becomes an empty query after trim; force = false marks it as
     * typing, not a submitted search.
     */
    override fun afterTextChanged(s: Editable) {
        val viewModel = fragment.viewModel

        viewModel.onSearchQueryChanged(
            searchQuery = s.toString().trim(),
            force = false
        )
    }
}
