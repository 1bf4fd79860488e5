/*
 * Hosts the product search results screen and passes nearly all behaviour to small helper objects
 * that each receive this fragment. Click listeners and result listeners tell their cases apart by
 * an integer type, observers are bound to the view model's state properties, and collectors run in
 * the view's lifecycle scope. Adapters and controllers are fragment fields, created once and
 * reattached in every onViewReady, while binding and historyBinding are rebuilt with each view.
 * One-off commands arrive from the view model's event channel. Answers from the sheets this screen
 * opens return through activity-level fragment result listeners.
 */
package ru.jalsania.stolichki.ui.products.v2

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel
import ru.jalsania.model.data.local.entity.filter.item.FilterItem
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentSearchProductResultV2Binding
import ru.jalsania.stolichki.databinding.LayoutSearchHistoryBinding
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableEditorActionListener
import ru.jalsania.stolichki.ui.compilation.v2.vertical.ClearIconTouchListener
import ru.jalsania.stolichki.ui.products.v2.adapter.HistoryController
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.products.adapter.FilterItemsAdapter
import ru.jalsania.stolichki.ui.products.builder.SearchProductsCommonViews
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.speech_recognition.SpeechRecognitionScreen
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongFiltersAdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.adapter.empty.WrongSearchQueryAdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterPreviewInfoView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FiltersPreviewController
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

/**
 * Search results: the search bar, the filter preview and the paged product list of
 * [SearchProductResultViewModel]. Opened by the "product_search_fragment_screen" keys through
 * [newInstance]; its arguments carry SearchProductResultScreen.Params under
 * "search_product_result_params".
 */
class SearchProductResultV2Fragment : BaseFlowFragment(R.layout.fragment_search_product_result_v2) {

    @Inject
    lateinit var viewModelFactory: SearchProductResultViewModel_AssistedFactory

    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    @Inject
    lateinit var deepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    /**
     * Created on first access through SearchProductResultV2ViewModelFactory, so it must not be
     * read before setupComponent has injected viewModelFactory. The field initialisers below only
     * capture it inside lambdas.
     */
    val viewModel: SearchProductResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, SearchProductResultV2ViewModelFactory(this))[SearchProductResultViewModel::class.java]
    }

    /**
     * Assigned in onViewReady. Reading it before the first view throws, and after a view is
     * recreated it refers to the new one.
     */
    lateinit var binding: FragmentSearchProductResultV2Binding
        private set

    internal val filterItemsAdapter = FilterItemsAdapter()

    /** The history block: earlier queries, shown while no query is typed; a row repeats or deletes its query. */
    lateinit var historyBinding: LayoutSearchHistoryBinding
        private set

    private val historyAdapter = EasyAdapter()

    /**
     * A history row click writes its query into the search field, so it passes through the same
     * SearchTextWatcher as typed text.
     */
    private val historyController = HistoryController(
        onItemClick = { query -> binding.toolbar.searchEditText.setText(query) },
        onDeleteClick = { query -> viewModel.removeHistoryItem(query) }
    )

    /**
     * Adapter of the search_result_filters_preview_recycler list, attached in onViewReady.
     */
    val suggestAdapter = EasyAdapter()

    /**
     * ResetFiltersAction serves both clear buttons, and FilterPreviewClick serves both the count
     * and the items click, so each pair behaves alike.
     */
    val filterPreviewController = FiltersPreviewController(
        onClearClick = ResetFiltersAction(this),
        onCountClick = FilterPreviewClick(this),
        onSortClick = SortProductsAction(this),
        onItemsClick = FilterPreviewClick(this),
        onFilterClick = FilterItemClickAction(this),
        onItemsClearClick = ResetFiltersAction(this),
        showFooter = true
    )

    /** The product rows; their click, favourite, count and hint flows go to the view model. */
    val productsListAdapterDelegate = ProductListV2AdapterDelegate(SponsorViewAction(this))

    /**
     * Three row kinds share one paged adapter, with the delegates cast to the adapter's common
     * item type. The catalogue button of the wrong-query row reads viewModel only when clicked, so
     * building this field does not create the view model early.
     */
    @Suppress("UNCHECKED_CAST")
    val productsPaging3Adapter: Paging3ListAdapter = Paging3ListAdapter.Builder()
        .addDelegate(productsListAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
        .addDelegate(WrongSearchQueryAdapterDelegate { viewModel.launch { SearchProductResultViewModelCatalogBtnClicked1(viewModel)() } } as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
        .addDelegate(WrongFiltersAdapterDelegate(ResetFiltersAction(this)) as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
        .build()

    /**
     * Kept as one instance so the removal in onViewReady can find it. The adapter outlives the
     * view, so without removing it first, each recreated view would add another listener.
     */
    private val loadStateAction = LoadStateAction(this)

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * Each key's listener type is its position in the list, from 0 for the sort sheet up to 7 for
     * the speech recognition answer, so reordering the list changes how every answer is handled.
     * They are set on the activity's fragment manager because the sheets are shown through the
     * activity, and they are tied to this fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Answers of the sheets this screen opens come back to the view model under their keys;
        // the listener's type 5 (the filter screen's answer) only reloads the list.
        listOf(
            "search_product_result_sort_products_fragment_result",
            "search_product_result_jet_banner_fragment_result",
            "search_product_result_delete_product_fragment_result",
            "search_product_result_pharmacies_available_fragment_result",
            "search_product_result_auth_require_fragment_result",
            "search_product_search_filters_fragment_result",
            "search_product_suggest_navigate_to_market_fragment_result",
            "search_product_speech_recognition_fragment_result"
        ).forEachIndexed { index, key ->
            requireActivity().supportFragmentManager
                .setFragmentResultListener(key, this, SearchProductResultResultListener(this, index))
        }
    }

    /**
     * Rebuilds both bindings, reattaches the field adapters and rebinds every observer for the new
     * view.
     */
    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {
        binding = searchProductResultV2Binder(this)
        with(binding) {
            // Click listener types: 0 back, 1 voice, 2 barcode, and 3 for clearing the history
            // below.
            toolbar.searchBackButton.setOnClickListener(SearchProductResultClickListener(this@SearchProductResultV2Fragment, 0))
            toolbar.searchVoiceButton.setOnClickListener(SearchProductResultClickListener(this@SearchProductResultV2Fragment, 1))
            toolbar.searchBarcodeButton.setOnClickListener(SearchProductResultClickListener(this@SearchProductResultV2Fragment, 2))
            // The placeholder drawable is required; the !! fails at once if the resource cannot be
            // loaded.
            toolbar.searchEditText.addTextChangedListener(
                SearchTextWatcher(
                    this,
                    ContextCompat.getDrawable(requireContext(), R.drawable.catalog_placeholder)!!,
                    this@SearchProductResultV2Fragment
                )
            )
            // Type -1 lies outside the 0 to 7 range used for fragment results and is used for pull
            // to refresh.
            swipeRefreshLayout.setOnRefreshListener(
                SearchProductResultResultListener(this@SearchProductResultV2Fragment, -1)
            )
            categoryFilterRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            categoryFilterRecyclerView.adapter = filterItemsAdapter
            productsListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            productsListRecyclerView.adapter = productsPaging3Adapter
            // The keyboard's search action applies the query and records it in the history.
            toolbar.searchEditText.setOnEditorActionListener(CitySelectableEditorActionListener(1, this@SearchProductResultV2Fragment))
            toolbar.searchEditText.setOnTouchListener(ClearIconTouchListener(this, 1))
        }
        // The history block is included inside this screen's layout, so it is looked up by id and
        // bound separately; requireViewById throws if the id is missing.
        historyBinding = LayoutSearchHistoryBinding.bind(requireView().requireViewById<android.view.View>(R.id.search_result_history_layout))
        with(historyBinding) {
            historyRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            historyRecyclerView.adapter = historyAdapter
            clearHistoryButton.setOnClickListener(SearchProductResultClickListener(this@SearchProductResultV2Fragment, 3))
        }
        requireView().requireViewById<RecyclerView>(R.id.search_result_filters_preview_recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = suggestAdapter
        }
        // The filter preview (count, sort, chosen filters) the view model publishes for the results.
        @Suppress("UNCHECKED_CAST")
        bindProperty(viewModel.state.removalConfirmation) { FilterPreviewObserver(this)(it as List<FilterPreviewInfoView>) }
        bindProperty(viewModel.state.isLoading, HistoryLayoutObserver(this))
        // Each emission replaces the whole history list, rendering every entry through
        // historyController.
        bindProperty(viewModel.state.categoryFilters) { history ->
            historyAdapter.setItems(ItemList.create().apply { addAll(history, historyController) })
        }
        // Removing before adding keeps exactly one listener however many times the view is
        // rebuilt.
        productsPaging3Adapter.removeLoadStateListener(loadStateAction)
        productsPaging3Adapter.addLoadStateListener(loadStateAction)
        bindProperty(viewModel.state.selectedPharmacy, PagingDataObserver(this))
        // The brands and categories of the results, as the data source published them.
        @Suppress("UNCHECKED_CAST")
        bindProperty(viewModel.state.productType) { FilterItemsObserver(this)(it as List<FilterItem>) }
        // These collectors live in the view's lifecycle scope: they stop when the view is
        // destroyed and start again in the next onViewReady.
        with(viewLifecycleOwner.lifecycleScope) {
            launch { productsListAdapterDelegate.collectProductClicks(this@SearchProductResultV2Fragment) }
            launch { productsListAdapterDelegate.collectFavoriteClicks(this@SearchProductResultV2Fragment) }
            launch { collectProductCount(productsListAdapterDelegate, this@SearchProductResultV2Fragment) }
            launch { collectProductHint(productsListAdapterDelegate, this@SearchProductResultV2Fragment) }
        }
        viewLifecycleOwner.lifecycleScope.launch { FilterItemsCollector(filterItemsAdapter, this@SearchProductResultV2Fragment).collect() }
        val eventCollector = SearchProductEventCollector(this)
        // The channel hands each event to one collector once, so a command is not replayed when
        // the view is rebuilt.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) { event -> eventCollector.emit(event) }
    }

    fun hideKeyboard() {
        AndroidUtils.hideKeyboard(requireActivity())
    }

    /**
     * Opens the voice search sheet; its phrase comes back under
     * "search_product_speech_recognition_fragment_result" and becomes the query.
     */
    fun startSpeechRecognition() {
        hideKeyboard()
        // The request key in the params must equal the last key registered in onCreate, or the
        // recognized phrase is never received.
        searchProductsViewBuilder.showWithArgs(
            requireActivity(),
            SearchProductsCommonViews.speechRecognitionView,
            bundleOf(
                "speech_recognition_arg_params" to
                    SpeechRecognitionScreen.Params("search_product_speech_recognition_fragment_result")
            )
        )
    }

    companion object {
        /**
         * Null data yields a fragment without arguments; otherwise the transition's Bundle is
         * assigned directly.
         */
        fun newInstance(data: TransitionData?): SearchProductResultV2Fragment =
            SearchProductResultV2Fragment().apply { arguments = data?.arguments }
    }
}
