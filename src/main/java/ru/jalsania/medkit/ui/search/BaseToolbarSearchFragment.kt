/*
 * Binds the search toolbar layout, connects its edit text and buttons to listeners, and turns
 * typed, voice-recognized and barcode-scanned text into emissions on queryFlow. Each emission is a
 * pair of the query text and a flag: false for typing, true when the keyboard's Search action
 * submits it. Text from the voice result or the scanner result is written into the edit text, so
 * it reaches the same text watcher as typed input. Navigation events go to handleViewEvent, which
 * navigates through the NavController. vb is assigned in onViewCreated, so getBinding and
 * everything in setupViews must run after that.
 */
package ru.jalsania.medkit.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.ui.click.DispatchClickListener
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseChildFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentBaseSearchToolbarBinding
import ru.jalsania.medkit.viewmodel.search.BaseToolbarSearchViewModel

/**
 * Fragment with toolbar search
 */
abstract class BaseToolbarSearchFragment : BaseChildFragment(R.layout.fragment_base_search_toolbar) {

    /**
     * Flag for automatic focus requesting on start
     */
    private val requestFocusOnStart = true

    /**
     * DI parameter
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ViewModel
     */
    public override val viewModel: BaseToolbarSearchViewModel by viewModels {
        // The viewModels delegate builds the view model on first access, so viewModelFactory must
        // be injected before viewModel is first read.
        viewModelFactory
    }

    /**
     * View's binding object
     */
    private lateinit var vb: FragmentBaseSearchToolbarBinding

    /**
     * Query events flow
     */
    val queryFlow = MutableSharedFlow<Pair<String, Boolean>>()

    /**
     * Relies on vb, which onViewCreated assigns before onStart runs.
     */
    override fun onStart() {
        super.onStart()
        // Focus and keyboard are requested only when the field is empty, so returning to a screen
        // that already holds a query does not open the keyboard.
        if (vb.toolbar.searchEditText.text.isNullOrEmpty() && shouldRequestFocus()) {
            vb.toolbar.searchEditText.requestFocus()
            // The soft input mode is set on the activity's window, not on this fragment alone.
            requireActivity().window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onPause() {
        // Hides the keyboard on every pause, which undoes the visible keyboard requested in
        // onStart.
        AndroidUtils.hideKeyboard(requireActivity())
        super.onPause()
    }

    /**
     * @inheritDoc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vb must be assigned before setupViews, which reads it through getBinding.
        vb = FragmentBaseSearchToolbarBinding.bind(view)
        setupViews()
    }

    /**
     * @inheritDoc
     */
    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        // Only NavigationEvent is handled here; every other event is left to the super call.
        when(event) {
            is NavigationEvent -> {
                val navController = NavHostFragment.findNavController(this)
                navController.navigate(event.navScreenResId, event.bundle)
            }
        }
    }

    /**
     * Return flag which represents must be focus requested or not
     * @return [Boolean]
     */
    protected open fun shouldRequestFocus() = requestFocusOnStart

    /**
     * Getter for binding object
     * @return [FragmentBaseSearchToolbarBinding]
     */
    protected fun getBinding() = vb

    /**
     * Updating state for voice input state
     */
    protected open fun showVoiceInput() {
        // Called from the text watcher when the field is empty. It hides the left button and shows
        // the voice and scanner buttons, which is the reverse of showSearchIcon.
        getBinding().toolbar.apply {
            leftButton.visibility = View.GONE
            voiceButton.visibility = View.VISIBLE
            rightButton.visibility = View.VISIBLE
        }
    }

    /**
     * View setup general point
     */
    protected open fun setupViews() {
        getBinding().toolbar.apply {
            val searchQuery: String? = searchEditText.text.toString()
            // Registered on the activity's fragment manager under the scanner's result key and
            // bound to this fragment's lifecycle. The scanned text reaches the field through
            // setText, which runs the text watcher and emits the query.
            requireActivity().supportFragmentManager.setFragmentResultListener(
                "FragmentResult.BarcodeScannerFragment",
                this@BaseToolbarSearchFragment
            ) { _, bundle ->
                val text = bundle.getString("FragmentResult.BarcodeScannerQuery")
                // Skipping equal text avoids rerunning the watcher and emitting a duplicate query.
                if (searchEditText.text.toString() != text) {
                    searchEditText.setText(text)
                    // A missing query string clears the field and puts the cursor at 0, which
                    // emits the empty query.
                    searchEditText.setSelection(text?.length ?: 0)
                }
            }

            searchEditText.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // For example, typing "as" shows the search icon and emits nothing. Typing
                    // "asp" emits ("asp", false). Deleting back to "" shows the voice buttons and
                    // emits ("", false).
                    if (searchEditText.text.toString().isNotEmpty()) showSearchIcon() else showVoiceInput()

                    // Queries shorter than 3 characters are not emitted, except the empty one
                    if ((searchEditText.text.toString().length >= 3
                                || searchEditText.text.toString().isEmpty())
                    ) {
                        // The MutableSharedFlow has no buffer, so emit suspends until all
                        // subscribers receive the value. It is launched in lifecycleScope because
                        // the watcher cannot suspend, and the launch is cancelled when the
                        // fragment is destroyed.
                        lifecycleScope.launch {
                            queryFlow.emit(Pair(searchEditText.text.toString(), false))
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })

            // The keyboard's Search key sends the same text with the flag set to true.
            searchEditText.setOnEditorActionListener(
                SearchEditorActionListener(this, this@BaseToolbarSearchFragment)
            )

            // Action 0 starts speech recognition. Any other action code, here 1, opens the barcode
            // scanner.
            voiceButton.setOnClickListener(ToolbarClickListener(this@BaseToolbarSearchFragment, 0))
            rightButton.setOnClickListener(ToolbarClickListener(this@BaseToolbarSearchFragment, 1))
            leftButton.setOnClickListener(DispatchClickListener(22, getBinding().toolbar))

            actionButton.setOnClickListener(ToolbarSearchClickListener(this, this@BaseToolbarSearchFragment))
        }
    }

    /**
     * Updating state for search icon
     */
    protected open fun showSearchIcon() {
        getBinding().toolbar.apply {
            leftButton.visibility = View.VISIBLE
            voiceButton.visibility = View.GONE
            rightButton.visibility = View.GONE
        }
    }

    /**
     * @inheritDoc
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled recognition leaves the field unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when(requestCode) {
                    // Voice recognition request
                    0 -> {
                        // Takes the first recognized phrase. A null intent or a null result list
                        // gives "" through orEmpty.
                        val voiceResult = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                            ?.get(0).orEmpty()

                        getBinding().toolbar.searchEditText.apply {
                            // setText runs the text watcher, so a recognized phrase of 3 or more
                            // characters is emitted with false, the same as typed input.
                            if (text.toString() != voiceResult) {
                                setText(voiceResult)
                                setSelection(voiceResult.length)
                            }
                        }
                    }
                }
            }
        }
    }
}
