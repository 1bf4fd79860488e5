/*
 * Shows a manufacturer's paged product list under a search toolbar, with a filter preview row and
 * a load-state footer, and forwards every user action to ManufacturerV2ViewModel. In onCreate it
 * registers fragment-result listeners that hand each bundle to viewModel.handleFragmentResult, and
 * a load-state listener that drives the spinners and scrolling. onViewReady wires the toolbar,
 * builds the RecyclerView from manufacturerAdapter and footer, and binds view-model state and
 * one-shot events. The adapter and its delegates are created lazily. Reading manufacturerAdapter
 * in onCreate also builds the product-list delegate, whose initializer starts the click,
 * favourite, count and hint collectors. The searchQueryChanged flag is shared between the text
 * listener that sets it and the load-state listener that consumes it.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.constant.AppConstants
import ru.jalsania.stolichki.databinding.FragmentManufacturerV2Binding
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.filter_preview.adapter.FiltersPreviewAdapterDelegate
import ru.jalsania.stolichki.ui.main.MainListener
import ru.jalsania.stolichki.ui.manufacturer.v2.adapter.EmptyProductsResultAdapterDelegate
import ru.jalsania.stolichki.ui.manufacturer.v2.adapter.ManufacturerDescriptionAdapterDelegate
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter.CommonLoadStateAdapter
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterScreen
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductTileV2AdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.isBlankOrLong
import ru.jalsania.stolichki.widget.WrapContentLinearLayoutManager
import ru.terrakok.cicerone.NavigatorHolder

class ManufacturerV2Fragment : BaseFlowFragment(R.layout.fragment_manufacturer_v2) {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var viewModelFactory: ManufacturerV2ViewModel_AssistedFactory

    @Inject
    lateinit var deepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    private var mainListener: MainListener? = null

    /**
     * The ViewModel is scoped to this fragment through ViewModelProvider, so later reads return
     * the stored instance. The factory ignores modelClass and always builds
     * ManufacturerV2ViewModel, taking each dependency from its provider. requireArguments throws
     * if the fragment was created without arguments. LazyThreadSafetyMode.NONE skips locking, so
     * the first read must happen on one thread.
     */
    private val viewModel: ManufacturerV2ViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val factory = viewModelFactory
                // The cast is unchecked because create is generic; it holds only because get below
                // asks for ManufacturerV2ViewModel::class.java.
                @Suppress("UNCHECKED_CAST")
                return ManufacturerV2ViewModel(
                    requireArguments(),
                    factory.productInteractorProvider.get(),
                    factory.cartInteractorProvider.get(),
                    factory.authInteractorProvider.get(),
                    factory.productFilterInteractorProvider.get(),
                    factory.favoriteProductInteractorProvider.get(),
                    factory.sortingInteractorProvider.get(),
                    factory.yandexMetricaControllerProvider.get(),
                    factory.localNavigationHolderProvider.get(),
                    factory.resourcesManagerProvider.get(),
                    factory.filterInfoMapperProvider.get(),
                    factory.cityInteractorProvider.get(),
                    factory.cosmeticInteractorProvider.get(),
                    factory.promotionInteractorProvider.get(),
                    factory.dispatchersProviderProvider.get()
                ) as T
            }
        }).get(ManufacturerV2ViewModel::class.java)
    }

    /**
     * Binding for the layout passed to the constructor, created from the fragment's view.
     */
    private val vb by viewBinding(FragmentManufacturerV2Binding::bind)

    /**
     * Set to true by the search text listener and read once by the load-state listener, which
     * scrolls to the top and clears it.
     */
    private var searchQueryChanged = false

    @Suppress("UNCHECKED_CAST")
    private val manufacturerAdapter by lazy {
        // Each delegate is cast to the common ListItemModel delegate type so the builder accepts
        // them all. The first read, in onCreate, also initializes all four delegate lazies listed
        // here.
        Paging3ListAdapter.Builder()
            .addDelegate(manufacturerDescriptionAdapterDelegate.value as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(filtersPreviewAdapterDelegate.value as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(productsListPaging3AdapterDelegate.value as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(emptyProductsResultAdapterDelegate.value as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .build()
    }

    /**
     * Receives the append load state from the listener in onCreate and sits after
     * manufacturerAdapter in the ConcatAdapter.
     */
    private val footer = CommonLoadStateAdapter()

    private val filtersPreviewAdapterDelegate =
        lazy {
            // The callbacks are positional. The first opens the filter screen, the second starts
            // sorting, the third and fourth do nothing, the fifth removes one chip and the sixth
            // clears the filters.
            FiltersPreviewAdapterDelegate(
                { showSearchFilterScreen() },
                { viewModel.sortProductsClicked() },
                {},
                {},
                { view: FilterItemView ->
                    val filterInteractor = viewModel.productFilterInteractor
                    // Single-value chips (city, pharmacy, price from and to) pass only their code
                    // to selectFilter. Manufacturer line, category and form chips also pass the
                    // chip id to removeFilterItem. Any other filter type does nothing.
                    val id = view.id
                    // Integer arguments are the filter bit masks
                    when (view.filterType) {
                        FilterItemView.FilterType.CITY -> filterInteractor.selectFilter(64)
                        FilterItemView.FilterType.PHARMACY -> filterInteractor.selectFilter(8)
                        FilterItemView.FilterType.PRICE_FROM -> filterInteractor.selectFilter(32)
                        FilterItemView.FilterType.PRICE_TO -> filterInteractor.selectFilter(16)
                        FilterItemView.FilterType.MANUFACTURER_LINE -> viewModel.removeFilterItem(16777216, id)
                        FilterItemView.FilterType.CATEGORY -> viewModel.removeFilterItem(33554432, id)
                        FilterItemView.FilterType.FORM -> viewModel.removeFilterItem(67108864, id)
                        else -> Unit
                    }
                },
                {
                    // The city filter is reset through the view model only when the repository
                    // returns an id of zero or less for code 64, the code the CITY chip uses.
                    // After that, selectFilter runs for the pharmacy and price codes.
                    val filterInteractor = viewModel.productFilterInteractor
                    if (filterInteractor.filterRepository.getFilterItemId(64) <= 0L) {
                        viewModel.resetCityFilter()
                    }
                    filterInteractor.selectFilter(8)
                    filterInteractor.selectFilter(32)
                    filterInteractor.selectFilter(16)
                    filterInteractor.selectFilter(32)
                    filterInteractor.selectFilter(16)
                },
                true
            )
        }

    private val emptyProductsResultAdapterDelegate =
        lazy {
            EmptyProductsResultAdapterDelegate()
        }

    private val productsListPaging3AdapterDelegate =
        lazy {
            // The constructor callback is a no-op; product events arrive through the four flows
            // collected below.
            val productListAdapterDelegate = ProductListV2AdapterDelegate {}

            // These collectors run on the fragment's lifecycleScope, not the view's, so they
            // survive view recreation and stop when the fragment is destroyed. Because the lazy
            // runs once, they are launched once per fragment instance.
            lifecycleScope.launch {
                productListAdapterDelegate.clickFlow.collect {
                    val product = it.data.product
                    // Opens the product details screen with the tapped product and an empty string
                    // as the second Params value.
                    val data = TransitionData(
                        bundleOf("product_details_arg_params" to ProductDetailsInfoScreen.Params(product, ""))
                    )
                    viewModel.router.navigateTo("product_fragment_screen", data)
                }
            }

            lifecycleScope.launch {
                productListAdapterDelegate.checkFlow.collect {
                    val product = it.data
                    // absoluteAdapterPosition counts across the ConcatAdapter. manufacturerAdapter
                    // comes first, so the value is also its index in manufacturerAdapter, which
                    // notifyItemChanged later relies on.
                    val viewHolderPosition = it.viewHolder.absoluteAdapterPosition

                    viewModel.toggleFavoriteProduct(product, viewHolderPosition)
                }
            }

            lifecycleScope.launch {
                productListAdapterDelegate.countFlow.collect {
                    // Each emission pairs the bound item with the new quantity. A quantity of 0
                    // takes the delete path; a quantity of 3, for example, calls
                    // updateProductCount(data, 3, position).
                    val quantity = it.second

                    if (quantity == 0) {
                        val product = it.first.data
                        val viewHolderPosition = it.first.viewHolder.absoluteAdapterPosition

                        viewModel.deleteLastProductItem(product, viewHolderPosition)
                    } else {
                        viewModel.updateProductCount(
                            it.first.data,
                            quantity,
                            it.first.viewHolder.absoluteAdapterPosition
                        )
                    }
                }
            }

            lifecycleScope.launch {
                productListAdapterDelegate.hintFlow.collect {
                    viewModel.typeProductClicked(it)
                }
            }

            productListAdapterDelegate
        }

    private val productsTilePaging3AdapterDelegate =
        lazy {
            ProductTileV2AdapterDelegate({}, false)
        }

    private val manufacturerDescriptionAdapterDelegate =
        lazy {
            ManufacturerDescriptionAdapterDelegate()
        }

    /**
     * Results are handed to the view model before super. This includes the speech recognizer
     * result started with requestCodeThree from this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // mainListener stays null when the host activity does not implement MainListener.
        if (requireActivity() is MainListener) {
            mainListener = (requireActivity() as MainListener)
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are registered on the activity's fragment manager, so results set there by
        // screens opened through searchProductsViewBuilder or the router can reach this fragment.
        // Passing this as the owner removes each listener when the fragment is destroyed. Every
        // listener forwards the bundle together with its key, so handleFragmentResult can tell the
        // five sources apart.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "manufacturer_auth_require_fragment_result",
            this
        ) { key: String, bundle: Bundle ->
            if ("manufacturer_auth_require_fragment_result" == key) {
                viewModel.handleFragmentResult(bundle, key)
            }
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "manufacturer_sort_products_fragment_result",
            this
        ) { key: String, bundle: Bundle ->
            if ("manufacturer_sort_products_fragment_result" == key) {
                viewModel.handleFragmentResult(bundle, key)
            }
        }

        // This key matches the requestKey passed in showSearchFilterScreen, so the filter screen's
        // result returns here.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "manufacturer_search_filters_fragment_result",
            this
        ) { key: String, result: Bundle ->
            if ("manufacturer_search_filters_fragment_result" == key) {
                viewModel.handleFragmentResult(result, key)
            }
        }

        // Runs on every combined load-state change. The append state goes to the footer. The
        // refresh state sets the full-screen loading view: Loading shows it and NotLoading hides
        // it. An Error state leaves both views as they are.
        manufacturerAdapter.addLoadStateListener {
            footer.loadState = it.append
            val loadingState = it.refresh

            if (loadingState is LoadState.Loading) {
                vb.swipeRefresh.isRefreshing = false
                vb.loadingView.applyLoadingState(LoadingState.Loading)
            }

            if (loadingState is LoadState.NotLoading) {
                vb.swipeRefresh.isRefreshing = false
                vb.loadingView.applyLoadingState(LoadingState.None)
            }

            // An empty snapshot or a new query scrolls to the top. After typing, the first
            // callback scrolls and clears the flag; later callbacks scroll only while the list is
            // empty. post defers the scroll until after the pending layout, so it applies to the
            // new items.
            if (manufacturerAdapter.snapshot().items.isEmpty() || searchQueryChanged) {
                if (searchQueryChanged) {
                    searchQueryChanged = false
                }

                vb.recyclerView.post {
                    vb.recyclerView.scrollToPosition(0)
                }
            }
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "manufacturer_delete_product_fragment_result",
            this
        ) { key: String, bundle: Bundle ->
            if ("manufacturer_delete_product_fragment_result" == key) {
                viewModel.handleFragmentResult(bundle, key)
            }
        }

        requireActivity().supportFragmentManager.setFragmentResultListener(
            "manufacturer_pharmacies_available_fragment_result",
            this
        ) { key: String, bundle: Bundle ->
            if ("manufacturer_pharmacies_available_fragment_result" == key) {
                viewModel.handleFragmentResult(bundle, key)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // Detaches the navigator while the screen is not in the foreground.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Product data is resynchronized on every return to the screen. Then each top-level
        // fragment in the activity's manager that implements MainTabsListener gets onCitySelected;
        // if none does, nothing is called.
        viewModel.synchronizeProductsCompilations()

        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>().forEach {
            it.onCitySelected()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {
        vb.toolbar.searchBackButton.setOnClickListener {
            viewModel.router.back()
        }

        // Loaded once per view setup and shared by the text listener below; getDrawable can return
        // null.
        val ivClean = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_blue_24dp)

        // TransitionManager animates the visibility change. Non-empty text hides the voice and
        // barcode buttons and shows the clear icon at the end; empty text reverses this.
        vb.toolbar.searchEditText.addTextChangedListener(
            afterTextChanged = {

            },
            onTextChanged = { s, _, _, _ ->
                TransitionManager.beginDelayedTransition(vb.toolbar.root, null)
                if (s != null && s.isNotEmpty()) {
                    vb.toolbar.searchVoiceButton.visibility = View.GONE
                    vb.toolbar.searchBarcodeButton.visibility = View.GONE
                    vb.toolbar.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, ivClean, null)
                } else {
                    vb.toolbar.searchVoiceButton.visibility = View.VISIBLE
                    vb.toolbar.searchBarcodeButton.visibility = View.VISIBLE
                    vb.toolbar.searchEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        )

        // Only text for which isBlankOrLong returns true is applied. The flag is set before the
        // comparison, so it is true even when the query is unchanged. For example, "aspirin "
        // trims to "aspirin"; if that already equals searchQuery, nothing is cleared. Otherwise
        // the products are cleared first and then the new value is assigned.
        vb.toolbar.searchEditText.addTextChangedListener(
            afterTextChanged = {
                if (it != null && it.isBlankOrLong()) {
                    searchQueryChanged = true
                    val searchQuery = it.toString().trim()
                    val searchQueryFlow = viewModel.searchQuery
                    if (searchQuery != searchQueryFlow.value) {
                        viewModel.clearProducts()
                        searchQueryFlow.value = searchQuery
                    }
                }
            }
        )

        vb.toolbar.searchEditText.setOnTouchListener { _, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Clears the text only when the touch lifts inside the right padding, where the
                // clear icon sits. For example, with width 400 and totalPaddingRight 72, x at 328
                // or more clears it. Returning false keeps normal EditText touch handling.
                if (event.x >= vb.toolbar.searchEditText.width - vb.toolbar.searchEditText.totalPaddingRight) {
                    vb.toolbar.searchEditText.text?.clear()
                }
            }
            false
        }

        // The search key only closes the keyboard and consumes the action; the query itself is
        // applied by the text listener. Other actions return false for default handling.
        vb.toolbar.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                vb.toolbar.searchEditText.clearFocus()
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        vb.toolbar.searchVoiceButton.setOnClickListener {
            // The recognizer's result comes back through onActivityResult with this request code.
            deepLinkSpeechRecognizer.startSpeechRecognizer(AppConstants.RequestCode.requestCodeThree, this)
        }

        vb.toolbar.searchBarcodeButton.setOnClickListener {
            viewModel.launchScanBarcode()
        }

        vb.swipeRefresh.setOnRefreshListener {
            viewModel.actionSwipeRefresh()
        }

        vb.recyclerView.run {
            // Lets the RecyclerView save and restore its state, including scroll position.
            isSaveEnabled = true
            // The adapter and the footer are concatenated with the footer last.
            adapter = ConcatAdapter(manufacturerAdapter, footer)
            layoutManager = WrapContentLinearLayoutManager(requireActivity())
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        viewModel.state.run {
            // PagingData is submitted in the view lifecycle scope because submitData suspends
            // while the data is active, and that scope cancels it when the view is destroyed.
            bindProperty(manufacturerProperty) {
                viewLifecycleOwner.lifecycleScope.launch {
                    manufacturerAdapter.submitData(it)
                }
            }
            bindProperty(loadingState) {
                // Any loading state from the view model also stops the swipe-to-refresh spinner.
                vb.swipeRefresh.isRefreshing = false
                vb.loadingView.applyLoadingState(it)
            }
        }

        // receiveAsFlow hands each channel event to a single collector. Screen-opening events hide
        // the keyboard first and pass the event bundle to searchProductsViewBuilder under a string
        // key.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this) {
            when (it) {
                is ManufacturersEvent.SortProductsDialogEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "SearchProducts.Filter.Sort.View", it.bundle)
                }
                is ManufacturersEvent.UserNotAuthorizedErrorEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "SearchProducts.AuthRequire.View", it.bundle)
                }
                is ManufacturersEvent.ErrorEventMessage -> {
                    Snackbar.make(view!!, it.message!!, Snackbar.LENGTH_SHORT).show()
                }
                is ManufacturersEvent.NotifyItemEvent -> {
                    // position is an index into manufacturerAdapter, the same space as the
                    // absoluteAdapterPosition values sent to the view model.
                    manufacturerAdapter.notifyItemChanged(it.position)
                }
                is ManufacturersEvent.ShowPharmacyAvailability -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "PharmacyAvailability.View", it.bundle)
                }
                is ManufacturersEvent.SearchQueryEvent -> {
                    // setText fires both text listeners, so the toolbar icons update. If the text
                    // passes isBlankOrLong and differs from searchQuery, the products are also
                    // cleared and the query is replaced.
                    vb.toolbar.searchEditText.setText(it.query)
                }
                is ManufacturersEvent.ShowRemovalConfirmationEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "DeleteProductScreen.View", it.bundle)
                }
                is ManufacturersEvent.ShowProductType -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "ProductTypeView.View", it.bundle)
                }
                else -> Unit
            }
        }
    }

    private fun showSearchFilterScreen() {
        // The filter screen receives the result key this fragment listens on, the MANUFACTURER
        // screen type and the view model's current filterPrices.
        val data = TransitionData(
            bundleOf(
                "search_product_filter_params" to SearchProductFilterScreen.Params(
                    requestKey = "manufacturer_search_filters_fragment_result",
                    screenType = SearchProductFilterScreen.ScreenType.MANUFACTURER,
                    prices = viewModel.filterPrices
                )
            )
        )

        viewModel.router
            .navigateTo("product_filters_screen", data)
    }

    companion object
}
