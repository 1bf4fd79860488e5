/*
 * Wraps an inflated search input control made of a text field, a cancel button that empties it and
 * a voice button that starts speech recognition. Every text change is passed to the view model as
 * the query unless shouldUpdateQuery is off. After each change the buttons are recomputed: cancel
 * shows only when there is text, and voice shows only when the field is empty and voice input is
 * enabled. The viewModel is assigned from outside, and the query updates and focus handling do
 * nothing until that happens.
 */
package ru.alneria.sdk.directory

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import ru.alneria.sdk.Logger
import ru.alneria.sdk.databinding.DgisSearchInputControlBinding

/** @suppress */
internal class SearchInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter returns early on an unchanged value, so button visibility is recomputed only when
     * voice input actually changes.
     */
    internal var isVoiceInputEnabled: Boolean = false
        set(isEnabled) {
            if (field == isEnabled) {
                return
            }
            field = isEnabled
            setupButtonsVisibility()
        }

    private var speechRecognizer: SpeechRecognizer? = null

    private val binding: DgisSearchInputControlBinding
    internal lateinit var viewModel: SearchViewModel
    /**
     * When false, edits to the field change the text without pushing it to the view model.
     * updateQueryTextFromSuggest lowers it only around its own setText and then raises it again.
     */
    private var shouldUpdateQuery: Boolean

    init {
        binding = DgisSearchInputControlBinding.inflate(LayoutInflater.from(context), this, true)
        shouldUpdateQuery = true

        // Runs once at construction so the buttons match the empty field: cancel is hidden, and
        // voice is hidden because isVoiceInputEnabled starts false.
        setupButtonsVisibility()

        binding.searchEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (shouldUpdateQuery) {
                    updateQueryText(s.toString())
                }
                // Visibility is refreshed on every change, including changes from
                // updateQueryTextFromSuggest that skip the query update.
                setupButtonsVisibility()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the IME search action, and any other action is left to
                // the default handling.
                viewModel.performSearch()
                true
            } else {
                false
            }
        }

        binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && this::viewModel.isInitialized) {
                viewModel.showSearchResults()
            }
        }

        binding.voiceButtonImageButton.setOnClickListener {
            runSpeechRecognition()
        }

        binding.cancelButtonImageView.setOnClickListener {
            // Clearing goes through the text watcher, which sends an empty query and swaps the
            // cancel button back for the voice button.
            binding.searchEditText.setText("")
        }
    }

    private fun runSpeechRecognition() {
        // Does nothing when no recognizer has been set. On success the recognized text is written
        // into the field, which also sends it as the query through the watcher, and then a search
        // runs. On failure only a warning is logged.
        speechRecognizer?.recognize({
            binding.searchEditText.setText(it)
            viewModel.performSearch()
        }, {
            Logger.w("SearchLayout: Failed to process speech recognizer result:\n${it.message}")
        })
    }

    private fun setupButtonsVisibility() {
        val hasText = binding.searchEditText.text?.isNotEmpty() == true
        binding.cancelButtonImageView.visibility = if (hasText) View.VISIBLE else View.GONE
        binding.voiceButtonImageButton.visibility = if (!hasText && isVoiceInputEnabled) View.VISIBLE else View.GONE
    }

    private fun updateQueryText(query: String) {
        if (this::viewModel.isInitialized) {
            viewModel.setQuery(query)
        }
    }

    internal fun setupSpeechRecognition(speechRecognizer: SpeechRecognizer?) {
        this.speechRecognizer = speechRecognizer
        // A null recognizer turns voice input off and hides the voice button.
        isVoiceInputEnabled = speechRecognizer != null
    }

    fun updateQueryTextFromSuggest(newQuery: String, shouldUpdateQuery: Boolean) {
        // For example, with false passed in, the setText below fires onTextChanged, which skips
        // setQuery but still updates the buttons. The flag is then restored to true so that later
        // typing updates the query again.
        this.shouldUpdateQuery = shouldUpdateQuery
        binding.searchEditText.setText(newQuery)
        // Moves the caret to the end of the new text.
        binding.searchEditText.setSelection(newQuery.length)
        this.shouldUpdateQuery = true
    }
}
