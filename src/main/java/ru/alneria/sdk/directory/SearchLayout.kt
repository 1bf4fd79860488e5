/*
 * Hosts the search screen: a SearchInputView above a results list with a loading indicator,
 * inflated in the theme chosen by contextWrapper. The SearchViewModel can only be obtained from
 * the view tree after attach, so public calls made before then are launched on supportScope and
 * wait on deferredViewModel, which onAttachedToWindow completes. While attached, uiState is
 * collected whenever the lifecycle is resumed and is turned into list contents and the visibility
 * of the list and indicator. Callbacks added through the public methods are kept in a local list
 * and pushed whole to the view model whenever the list changes or the view attaches. Detaching
 * clears them in the view model and cancels supportScope, and the next attach recreates it.
 */
package ru.alneria.sdk.directory

import android.content.Context
import android.util.TypedValue
import android.view.ContextThemeWrapper
import ru.alneria.sdk.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.alneria.sdk.databinding.DgisSearchAndSuggestLayoutBinding
import ru.alneria.sdk.ui.dp

/**
 * Uses the theme referenced by dgis_searchTheme in the caller's theme when that attribute
 * resolves, and otherwise falls back to DGisTheme_Search_Auto. Only the inflater gets this
 * wrapper, so the child views take the search theme while this layout keeps the caller's context.
 */
internal fun contextWrapper(context: Context): Context {
    val valueSearchTheme = TypedValue()
    if (context.theme.resolveAttribute(R.attr.dgis_searchTheme, valueSearchTheme, true)) {
        return ContextThemeWrapper(context, valueSearchTheme.data)
    }
    return ContextThemeWrapper(context, R.style.DGisTheme_Search_Auto)
}

/**
 * Search view that provides search and input controls and recycler view for results.
 * This view is supports search engine configuring and manages an internal state. Most of the interaction takes place through exposed interface methods.
 *
 * @see SearchViewConfigurator
 */
public class SearchLayout : LinearLayout {
    /**
     * Created eagerly so calls made before the first attach are queued. On detach it is cancelled,
     * which drops pending calls, and set to null, and attach creates a new one. Calls made while
     * it is null are skipped.
     */
    private var supportScope: CoroutineScope? = CoroutineScope(SupervisorJob())
    /**
     * Completes at most once, in the first initViewModel, so all waiting code receives the view
     * model obtained on the first attach.
     */
    private val deferredViewModel = CompletableDeferred<SearchViewModel>()
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var lifecycleScope: LifecycleCoroutineScope

    internal lateinit var viewModel: SearchViewModel

    internal val binding: DgisSearchAndSuggestLayoutBinding
    internal val searchInputView: SearchInputView
    internal val recyclerView: RecyclerView
    internal val searchAndSuggestRVAdapter: SearchAndSuggestsAdapter
    internal val loadingIndicator: CircularProgressIndicator

    /**
     * Passed to the view model factory, and it only takes effect when the ViewModelStoreOwner does
     * not hold a SearchViewModel yet.
     */
    private val initOptions: SearchOptions

    private val searchViewCallbacks: MutableList<SearchViewCallback> = mutableListOf()

    private var dividerDecoration: RecyclerView.ItemDecoration? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var uiStateJob: Job? = null

    public constructor(context: Context) : super(context) {
        binding = DgisSearchAndSuggestLayoutBinding.inflate(LayoutInflater.from(contextWrapper(context)), this, true)
        searchInputView = binding.dgisSearchInputView
        recyclerView = binding.dgisSearchResultsView
        searchAndSuggestRVAdapter = SearchAndSuggestsAdapter()
        loadingIndicator = binding.dgisSearchLoadingIndicator
        initOptions = SearchOptions()
    }

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DgisSearchAndSuggestLayoutBinding.inflate(LayoutInflater.from(contextWrapper(context)), this, true)
        searchInputView = binding.dgisSearchInputView
        recyclerView = binding.dgisSearchResultsView
        searchAndSuggestRVAdapter = SearchAndSuggestsAdapter()
        loadingIndicator = binding.dgisSearchLoadingIndicator
        // Options come from the XML attributes, and missing ones fall back to their defaults.
        initOptions = SearchOptions.fromAttributes(context, attrs)
    }

    public constructor(
        context: Context,
        options: SearchOptions,
    ) : super(context) {
        binding = DgisSearchAndSuggestLayoutBinding.inflate(LayoutInflater.from(contextWrapper(context)), this, true)
        searchInputView = binding.dgisSearchInputView
        recyclerView = binding.dgisSearchResultsView
        searchAndSuggestRVAdapter = SearchAndSuggestsAdapter()
        loadingIndicator = binding.dgisSearchLoadingIndicator
        this.initOptions = options
    }

    private fun clearSearchViewCallbacksInVM() {
        // Launched rather than called directly so that it also works before the view model exists,
        // in which case the coroutine waits for the first attach.
        supportScope?.launch {
            deferredViewModel.await().setSearchViewCallbacks(emptyList())
        }
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun initViewModel() {
        val factory = SearchViewModel.Factory(initOptions)
        // Requires a ViewModelStoreOwner in the view tree, otherwise the !! throws. The provider
        // returns the same instance for that owner on every later attach.
        viewModel =
            ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[SearchViewModel::class.java]

        // complete initialize of deferredViewModel; only the first attach completes it, and only
        // then is the view model's callback added to the adapter, which keeps it across detaches.
        val firstAttach = deferredViewModel.complete(viewModel)
        // Reassigned on every attach so the input view always points at the current view model.
        searchInputView.viewModel = viewModel
        if (firstAttach) {
            searchAndSuggestRVAdapter.addAdapterItemCallback(viewModel.getAdapterItemCallback())
        }
    }

    private fun setSearchViewCallbacksInVM() {
        supportScope?.launch {
            // Pushes the whole current list once the view model is available.
            deferredViewModel.await().setSearchViewCallbacks(searchViewCallbacks)
        }
    }

    /**
     * Add a class that implements SearchViewCallback
     */
    public fun addSearchViewCallback(callback: SearchViewCallback) {
        searchViewCallbacks.add(callback)
        // Each change to the local list is synced to the view model right away, or on the next
        // attach.
        setSearchViewCallbacksInVM()
    }

    /**
     * Call to clear all of search view callbacks.
     */
    public fun clearSearchViewCallbacks() {
        searchViewCallbacks.clear()
        clearSearchViewCallbacksInVM()
    }

    /**
     * Use to configure search engine.
     *
     * @param block The lambda that is executed with the [SearchViewConfigurator] when you call the method. This parameter specifies the configuration block.
     * @see SearchViewConfigurator
     */
    public fun configureSearchEngine(block: SearchViewConfigurator.() -> Unit) {
        supportScope?.launch {
            // Runs with the view model as the SearchViewConfigurator receiver. After a detach,
            // supportScope is null, so the block is skipped until the view attaches again.
            block(deferredViewModel.await())
        }
    }

    /**
     * Call to hide search results and clear search input view focus.
     */
    public fun hideResults() {
        // The keyboard and focus are handled immediately, while hiding the results waits for the
        // view model.
        hideKeyboard()
        supportScope?.launch {
            deferredViewModel.await().hideSearchResults()
        }
        binding.dgisSearchInputView.clearFocus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After a detach this recreates the scope. On the first attach the eager scope is kept so
        // that its queued calls run.
        if (supportScope == null) {
            supportScope = CoroutineScope(SupervisorJob())
        }
        // Requires a LifecycleOwner in the view tree, otherwise the !! throws.
        lifecycleOwner = findViewTreeLifecycleOwner()!!
        lifecycleScope = lifecycleOwner.lifecycleScope

        initViewModel()

        binding.dgisSearchCloseButton.setOnClickListener {
            viewModel.closeSearch()
        }

        // The decoration and the scroll listener are stored so onDetachedFromWindow can remove
        // them, so a reattach does not stack a second divider or listener.
        recyclerView.addItemDecoration(
            MaterialDividerItemDecoration(recyclerView.context, MaterialDividerItemDecoration.VERTICAL).apply {
                val typedValue = TypedValue()
                // The resolved theme color becomes the divider color. The divider is inset 56 dp
                // from the start, is 1 dp thick and is not drawn after the last item.
                recyclerView.context.theme.resolveAttribute(R.attr.dgis_searchPrimaryBackgroundColor, typedValue, true)
                dividerColor = typedValue.data
                dividerInsetStart = dp(recyclerView.context, 56)
                isLastItemDecorated = false
                dividerThickness = dp(recyclerView.context, 1)
            }.also { dividerDecoration = it },
        )
        recyclerView.adapter = searchAndSuggestRVAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Starting a drag on the list hides the keyboard.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        hideKeyboard()
                    }
                }
            }.also { scrollListener = it },
        )

        // The collection starts each time the lifecycle reaches RESUMED and stops when it leaves
        // it. The job is kept so detach can cancel it.
        uiStateJob = lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.uiState.collect { uiEvent ->
                    if (uiEvent == SearchUiState.Loading) {
                        recyclerView.visibility = View.GONE
                        loadingIndicator.visibility = View.VISIBLE
                    } else if (uiEvent is SearchUiState.Success) {
                        // The list is shown and the indicator hidden only in the callback passed
                        // to submitList, which runs after the adapter has taken the new items.
                        searchAndSuggestRVAdapter.submitList(uiEvent.value) {
                            recyclerView.visibility = View.VISIBLE
                            loadingIndicator.visibility = View.GONE
                        }
                    } else if (uiEvent == SearchUiState.NoResults) {
                        // NoResults hides both the indicator and the list.
                        loadingIndicator.visibility = View.GONE
                        recyclerView.visibility = View.GONE
                    } else if (uiEvent is SearchUiState.UpdatedQueryFromSuggest) {
                        // Shows the list and the indicator, then writes the suggested text, and
                        // shouldUpdateQuery decides whether that text is sent as the query.
                        recyclerView.visibility = View.VISIBLE
                        loadingIndicator.visibility = View.VISIBLE
                        searchInputView.updateQueryTextFromSuggest(
                            uiEvent.text,
                            uiEvent.shouldUpdateQuery,
                        )
                    } else if (uiEvent == SearchUiState.SearchClosed) {
                        // Removes the inflated content from this layout. No code here adds it back
                        // on a later attach.
                        removeView(binding.root)
                    }
                }
            }
        }

        // Pushes any callbacks collected while detached, because the last detach cleared them in
        // the view model.
        setSearchViewCallbacksInVM()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Called directly because the preceding attach has assigned viewModel.
        viewModel.setSearchViewCallbacks(emptyList())
        uiStateJob?.cancel()
        dividerDecoration?.let { recyclerView.removeItemDecoration(it) }
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        // Cancelling drops any calls that are still waiting for the view model.
        supportScope?.cancel()
        supportScope = null
    }

    /**
     * Remove a class that implements SearchViewCallback
     */
    public fun removeSearchViewCallback(callback: SearchViewCallback) {
        searchViewCallbacks.remove(callback)
        setSearchViewCallbacksInVM()
    }

    public fun setupSpeechRecognition(speechRecognizer: SpeechRecognizer?) {
        // Forwards to the input view, where a null recognizer hides the voice button.
        binding.dgisSearchInputView.setupSpeechRecognition(speechRecognizer)
    }
}
