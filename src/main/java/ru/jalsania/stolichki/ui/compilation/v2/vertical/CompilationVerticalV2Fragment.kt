/*
 * Shows one product compilation as a vertically scrolling paged list with a search field, filter
 * chips and a load-state footer, and routes user actions to CompilationVerticalV2ViewModel. The
 * view model is built on first use from the fragment arguments and the injected factory's
 * providers. Its state properties are bound to views in onViewReady, and its one-shot events open
 * dialogs through SearchProductsViewBuilder. Product clicks, counter changes and favourite taps
 * arrive as flows from ProductListV2AdapterDelegate and are collected in the fragment's lifecycle
 * scope. Dialog results come back through fragment result listeners on the activity's fragment
 * manager, under the companion keys.
 */
package ru.jalsania.stolichki.ui.compilation.v2.vertical

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.data.local.entity.v2.CompilationType
import ru.jalsania.stolichki.databinding.FragmentCompilationVerticalV2Binding
import ru.jalsania.stolichki.presentation.compilation.CompilationParentScreen
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.main.MainListener
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter.CommonLoadStateAdapter
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterScreen
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FiltersPreviewController
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.jalsania.stolichki.utils.isBlankOrLong
import ru.surfstudio.android.easyadapter.EasyAdapter

class CompilationVerticalV2Fragment: BaseFlowFragment(R.layout.fragment_compilation_vertical_v2) {
    companion object {
        /**
         * Keys for fragment results. A sender must post on the activity's supportFragmentManager
         * with the same string, because onCreate registers the listeners there rather than on
         * childFragmentManager.
         */
        const val AUTH_RESULT_KEY = "compilation_vertical_auth_require_request_key"
        /**
         * Passed into SearchProductFilterScreen.Params when the filter screen is opened, so that
         * screen reports back under this key.
         */
        const val FILTERS_RESULT_KEY = "compilation_vertical_search_filters_request_key"
        const val PHARMACY_AVAILABILITY_RESULT_KEY = "compilation_vertical_pharmacy_available_request_key"
        const val DELETE_PRODUCT_RESULT_KEY = "compilation_vertical_delete_product_request_key"
    }

    /**
     * Bound to the fragment's view, so it may be read only between view creation and
     * onDestroyView.
     */
    private val vb: FragmentCompilationVerticalV2Binding by viewBinding(FragmentCompilationVerticalV2Binding::bind)
    /**
     * ViewModelProvider caches the instance in this fragment's ViewModelStore, so create runs only
     * once per store. Later accesses return the same view model. The first access needs vmFactory
     * to be injected and arguments to be set, since requireArguments throws when they are absent.
     * LazyThreadSafetyMode.NONE assumes every access happens on the main thread.
     */
    internal val viewModel: CompilationVerticalV2ViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object: ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each dependency is a provider resolved with get() at this moment, so the view
                // model receives instances current at creation time.
                val factory = vmFactory
                val args = requireArguments()
                @Suppress("UNCHECKED_CAST")
                return CompilationVerticalV2ViewModel(
                    args,
                    factory.authInteractor.get(),
                    factory.productInteractor.get(),
                    factory.cartInteractor.get(),
                    factory.sortingInteractor.get(),
                    factory.favoriteProductInteractor.get(),
                    factory.productFilterInteractor.get(),
                    factory.promotionInteractor.get(),
                    factory.cityInteractor.get(),
                    factory.localNavigationHolder.get(),
                    factory.filterInfoMapper.get(),
                    factory.messageController.get(),
                    factory.resourcesManager.get(),
                    factory.yandexMetricaController.get(),
                    factory.dispatchersProvider.get()
                ) as T
            }
        })[CompilationVerticalV2ViewModel::class.java]
    }
    @Inject
    lateinit var vmFactory: CompilationVerticalV2ViewModel_AssistedFactory
    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder
    /**
     * Holds the filter preview chips. Its items are replaced whenever state.products emits,
     * rendered through filterPreviewController.
     */
    private val easyAdapter = EasyAdapter()
    private val filterPreviewController by lazy {
        // The controller is given callbacks. The first opens the full filter screen, the fifth
        // removes a single chip, and the sixth clears the pharmacy, price and, conditionally, city
        // selections.
        FiltersPreviewController(
            {
                val params = viewModel.params
                // The filter screen receives the compilation type, the item id widened to Long and
                // the view model's current price range. categoryId is fixed at 0L because the
                // screen is opened in COMPILATION mode.
                val filterParams = SearchProductFilterScreen.Params(
                    FILTERS_RESULT_KEY,
                    params.compilationType,
                    params.itemId.toLong(),
                    viewModel.filterPrices,
                    screenType = SearchProductFilterScreen.ScreenType.COMPILATION,
                    categoryId = 0L
                )
                viewModel.router.navigateTo(
                    "product_filters_screen",
                    TransitionData(bundleOf("search_product_filter_params" to filterParams))
                )
            },
            {},
            {},
            {},
            { itemView: FilterItemView ->
                val filterInteractor = viewModel.productFilterInteractor
                val id = itemView.id
                // Numbers are the filter type flags.
                when (itemView.filterType) {
                    FilterItemView.FilterType.CITY -> filterInteractor.selectFilter(64)
                    FilterItemView.FilterType.PHARMACY -> filterInteractor.selectFilter(8)
                    FilterItemView.FilterType.PRICE_FROM -> filterInteractor.selectFilter(32)
                    FilterItemView.FilterType.PRICE_TO -> filterInteractor.selectFilter(16)
                    FilterItemView.FilterType.MANUFACTURER -> viewModel.removeFilterItem(8388608, id)
                    FilterItemView.FilterType.MANUFACTURER_LINE -> viewModel.removeFilterItem(16777216, id)
                    FilterItemView.FilterType.CATEGORY -> viewModel.removeFilterItem(33554432, id)
                    FilterItemView.FilterType.FORM -> viewModel.removeFilterItem(67108864, id)
                    FilterItemView.FilterType.DOSAGE -> viewModel.removeFilterItem(134217728, id)
                    FilterItemView.FilterType.QUANTITY -> viewModel.removeFilterItem(268435456, id)
                    FilterItemView.FilterType.PACKAGING -> viewModel.removeFilterItem(536870912, id)
                    else -> Unit
                }
            },
            {
                val filterInteractor = viewModel.productFilterInteractor
                // The city filter is reset only while no city is set.
                if ((filterInteractor.filterRepository.getFilterInfo2(64).data?.id ?: 0L) <= 0L) {
                    viewModel.resetCityFilter()
                }
                filterInteractor.selectFilter(8)
                filterInteractor.selectFilter(32)
                filterInteractor.selectFilter(16)
                // The products are reloaded only after all the selectFilter calls, so the new
                // query sees every cleared filter. filtersUpdate is emitted afterwards to notify
                // its collectors.
                viewModel.reloadProducts()
                viewModel.filtersUpdate.tryEmit(Unit)
            },
            false
        )
    }

    /**
     * The delegate and its collectors are created when the fragment object is constructed.
     * launchWhenCreated suspends each collector until the fragment reaches CREATED, and the
     * collectors run on the fragment's lifecycle, not the view's. The viewModel is touched only
     * inside these collectors, so it is not created during construction.
     */
    private val productsListAdapterDelegate = ProductListV2AdapterDelegate { viewModel.reportProductViewed(it) }.apply {
        lifecycleScope.launchWhenCreated {
            clickFlow.collect { viewData ->
                val product = viewData.data.product
                val compilationType = viewModel.params.compilationType
                val metricaController = viewModel.yandexMetricaController
                val type = compilationType.type
                val eventParams = listOf(product.id, CompilationParentScreen.COMPILATION_SCREEN.value)
                // The event name is chosen by comparing the type field with a new instance of each
                // CompilationType. Similar-drug compilations log only for products whose isSimilar
                // is set. Other types log nothing but still navigate below.
                if (type == CompilationType.UsersChoice().type) {
                    metricaController.reportClientAction("Click_customer_choice", YandexMetricaController.buildJsonParams(eventParams))
                } else if (type == CompilationType.AlwaysHealthy().type) {
                    metricaController.reportClientAction("Click_profit_offers", YandexMetricaController.buildJsonParams(eventParams))
                } else if (type == CompilationType.NewProducts().type) {
                    metricaController.reportClientAction("Click_new_items", YandexMetricaController.buildJsonParams(eventParams))
                } else if (type == CompilationType.SimilarDrags().type && product.isSimilar) {
                    metricaController.reportClientAction("Click_analog_product", YandexMetricaController.buildJsonParams(eventParams))
                }
                // The product details screen opens for every click, whether or not a metrica event
                // was sent.
                val params = ProductDetailsInfoScreen.Params(product, "")
                viewModel.router.navigateTo(
                    "product_fragment_screen",
                    TransitionData(bundleOf("product_details_arg_params" to params))
                )
            }
        }
        lifecycleScope.launchWhenCreated {
            // Adding a product is reported as a view of that product, the same call the delegate
            // makes for impressions.
            addFlow.collect { product -> viewModel.reportProductViewed(product.data.product) }
        }
        lifecycleScope.launchWhenCreated {
            checkFlow.collect { viewData ->
                val product = viewData.data
                val job = viewModel.favoriteJob
                // Ignores taps while the previous toggle is still running.
                if (job == null || !job.isActive) {
                    // The job is stored on the view model, so the guard also holds across view
                    // recreation while the view model lives.
                    viewModel.favoriteJob = viewModel.launch { viewModel.toggleFavoriteProduct(product) }
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            hintFlow.collect { productType -> viewModel.typeProductClicked(productType) }
        }
        lifecycleScope.launchWhenCreated {
            // A count of 0 goes to deleteLastProductItem. Any other value is applied with
            // setProductCount. absoluteAdapterPosition is measured in the ConcatAdapter, and
            // because compilationAdapter is its first child, it matches the item's index in that
            // adapter.
            countFlow.collect { (viewData, count) ->
                if (count == 0) {
                    viewModel.deleteLastProductItem(viewData.data, viewData.viewHolder.absoluteAdapterPosition)
                } else {
                    viewModel.setProductCount(viewData.data, count, viewData.viewHolder.absoluteAdapterPosition)
                }
            }
        }
    }

    private val compilationAdapter = Paging3ListAdapter.Builder()
        .addDelegate(productsListAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>).build().apply {
            // Both refresh branches stop the swipe spinner. Progress during a refresh is shown by
            // loadingView, and the spinner is not used. Append state is not handled here and is
            // shown by the footer instead.
            this.addLoadStateListener { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    vb.swipeRefresh.isRefreshing = false
                    vb.loadingView.applyLoadingState(LoadingState.Loading)
                }
                if (loadState.refresh is LoadState.NotLoading) {
                    vb.swipeRefresh.isRefreshing = false
                    vb.loadingView.applyLoadingState(LoadingState.None)
                }
            }
        }

    /**
     * Dagger member injection fills vmFactory and searchProductsViewBuilder. It must run before
     * the lazy viewModel is first read.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner delivers results only while the fragment is at least
        // STARTED and drops the listener when it is destroyed. The integer given to
        // CompilationVerticalListener differs for each key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            AUTH_RESULT_KEY,
            this,
            CompilationVerticalListener(this, 1)
        )
        // Results under the filters key are received but discarded.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            FILTERS_RESULT_KEY,
            this
        ) { _, _ -> }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            PHARMACY_AVAILABILITY_RESULT_KEY,
            this,
            CompilationVerticalListener(this, 2)
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
            DELETE_PRODUCT_RESULT_KEY,
            this,
            CompilationVerticalListener(this, 3)
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Product compilations are synchronized on every resume, including a return from the
        // product details or filter screens.
        viewModel.launch { viewModel.synchronizeProductsCompilations() }
        // Every fragment in the activity's manager that implements MainTabsListener is told that a
        // city was selected, on each resume.
        requireActivity().supportFragmentManager
            .fragments.filterIsInstance<MainTabsListener>().forEach { listener -> listener.onCitySelected() }
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstStart: Boolean) {
        with(vb) {
            // The clear icon is loaded once and reused by the first watcher each time the text
            // becomes non-empty.
            val searchClearBtn: Drawable? = ContextCompat.getDrawable(this@CompilationVerticalV2Fragment.requireContext(), R.drawable.ic_search_cancel)
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Animates the layout change of searchContainer caused by showing or hiding
                    // the end drawable.
                    TransitionManager.beginDelayedTransition(searchContainer, null)
                    if (s?.isNotEmpty() == true) {
                        searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, searchClearBtn, null)
                    } else {
                        searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    }
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The query is trimmed before comparison. The method returns early when
                    // isBlankOrLong is false or the query equals the current searchQuery value, so
                    // repeated edits that yield the same trimmed text trigger no reload.
                    val searchQuery = s.toString().trim()
                    val searchQueryFlow = viewModel.searchQuery
                    if (!searchQuery.isBlankOrLong() || searchQuery == searchQueryFlow.value) {
                        return
                    }
                    // Clearing isLoading hides emptyResult, which is bound to it below, before the
                    // reload starts.
                    viewModel.state.isLoading.setValue(false)
                    viewModel.reloadProducts()
                    searchQueryFlow.value = searchQuery
                }
            })

            // Clears the query when the trailing clear icon is tapped.
            searchEditText.setOnTouchListener { _, event ->
                val clearIcon = searchEditText.compoundDrawables[2]
                // Index 2 of compoundDrawables is the end (right) drawable. A tap counts only on
                // release and only within the icon's width from the right padding. For example,
                // with width 400, paddingRight 16 and icon width 48, taps at x >= 336 clear the
                // text. Clearing fires both watchers, which remove the icon and submit the empty
                // query.
                if (event.action == MotionEvent.ACTION_UP && clearIcon != null &&
                    event.x >= searchEditText.width - searchEditText.paddingRight - clearIcon.bounds.width()
                ) {
                    searchEditText.text?.clear()
                    true
                } else {
                    false
                }
            }

            rvFilterPreview.adapter = easyAdapter
            rvFilterPreview.layoutManager = LinearLayoutManager(requireContext())

            // The footer shows the append load state of compilationAdapter after the last product.
            val footer = CommonLoadStateAdapter()
            val footerListener: (CombinedLoadStates) -> Unit = { footer.loadState = it.append }
            // The listener is kept in a field because compilationAdapter outlives the view.
            // Without removal in onDestroyView, each recreated view would add another listener
            // holding an old footer.
            footerLoadStateListener = footerListener
            compilationAdapter.addLoadStateListener(footerListener)
            recyclerProducts.adapter = ConcatAdapter(compilationAdapter, footer)
            recyclerProducts.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            backButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            swipeRefresh.setOnRefreshListener {
                lifecycleScope.launch {
                    // Paging refresh is a plain call and is launched in the fragment scope. The
                    // spinner is stopped at once, and loadingView then shows the refresh through
                    // the load state listener.
                    compilationAdapter.refresh()
                }
                swipeRefresh.isRefreshing = false
            }

            val state = viewModel.state
            bindProperty(state.compilation) {
                textVerticalCompilationName.text = it
            }
            bindProperty(state.products) {
                easyAdapter.setItems(it, filterPreviewController)
            }
            bindProperty(state.sortOrder) {
                // submitData suspends for as long as the paging data is collected. Launching it in
                // viewLifecycleOwner's scope stops that collection when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    compilationAdapter.submitData(it)
                }
            }
            // Any loading state stops the swipe spinner, and loadingView renders the state itself.
            bindProperty(state.loadingState) { loadingState ->
                swipeRefresh.isRefreshing = false
                loadingView.applyLoadingState(loadingState)
            }
            bindProperty(state.isLoading) { visible ->
                emptyResult.isVisible = visible
            }
            bindProperty(state.isRefreshing) { visible ->
                searchContainer.isVisible = visible
            }
            bindProperty(state.isEmpty) { visible ->
                rvFilterPreview.isVisible = visible
            }
            // The events come from a channel through receiveAsFlow, so each event reaches one
            // collector once and is not replayed after the view is recreated.
            viewModel.events.receiveAsFlow().observeEvents(this@CompilationVerticalV2Fragment) { event ->
                when (event) {
                    is CompilationVerticalEvent.UserNotAuthorizedErrorEvent -> {
                        // The keyboard is hidden before the auth, sort and removal views, but it
                        // stays open for pharmacy availability and product type.
                        hideKeyboard()
                        searchProductsViewBuilder.showWithArgs(requireActivity(), "SearchProducts.AuthRequire.View", event.args)
                    }
                    is CompilationVerticalEvent.SortProductsDialogEvent -> {
                        hideKeyboard()
                        searchProductsViewBuilder.showWithArgs(requireActivity(), "SearchProducts.Filter.Sort.View", null)
                    }
                    is CompilationVerticalEvent.ShowPharmacyAvailability -> {
                        searchProductsViewBuilder.showWithArgs(requireActivity(), "PharmacyAvailability.View", event.args)
                    }
                    is CompilationVerticalEvent.ShowProductType -> {
                        searchProductsViewBuilder.showWithArgs(requireActivity(), "ProductTypeView.View", event.args)
                    }
                    is CompilationVerticalEvent.ShowRemovalConfirmation -> {
                        hideKeyboard()
                        searchProductsViewBuilder.showWithArgs(requireActivity(), "DeleteProductScreen.View", event.args)
                    }
                }
            }
        }
    }

    private var footerLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * The footer listener is removed before super.onDestroyView, while the field still refers to
     * the listener added for this view.
     */
    override fun onDestroyView() {
        footerLoadStateListener?.let { compilationAdapter.removeLoadStateListener(it) }
        footerLoadStateListener = null
        super.onDestroyView()
    }

    private var mainListener: MainListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mainListener stays null when the hosting activity does not implement MainListener.
        if (requireActivity() is MainListener) {
            mainListener = requireActivity() as MainListener
        }
    }
}
