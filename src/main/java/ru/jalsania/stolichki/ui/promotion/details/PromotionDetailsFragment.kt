/*
 * Shows one promotion as a single paged list: a header, a filter preview row, product cards and
 * banners, each drawn by its own delegate inside one Paging3ListAdapter. Taps from the delegates
 * come back through flows collected on lifecycleScope or through callbacks, and are passed to
 * PromotionDetailsViewModel, which handles navigation, cart, favorite and filter changes. The view
 * model sends paging data and loading state through its state properties. It sends one-off events
 * through a channel that bindProperties turns into dialogs, deep links, share intents or
 * snackbars. viewModel reads the lateinit viewModelFactory, so it must not be touched before
 * setupComponent has injected the fields.
 */
package ru.jalsania.stolichki.ui.promotion.details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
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
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentPromotionDetailsBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.filter_preview.adapter.FiltersPreviewAdapterDelegate
import ru.jalsania.stolichki.ui.pharmacies.v2.promotion.PharmaciesPromotionScreen
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView
import ru.jalsania.stolichki.ui.promotion.adapter.BannerAdapterDelegate
import ru.jalsania.stolichki.ui.promotion.details.adapter.PromotionHeaderAdapterDelegate
import ru.jalsania.stolichki.ui.tabs.MainTabsListener

class PromotionDetailsFragment : BaseFlowFragment(R.layout.fragment_promotion_details) {

    companion object {
        /**
         * Goes into ProductDetailsInfoScreen.Params when a product card is opened, so the product
         * details screen is opened with this screen's request key.
         */
        private const val REQUEST_KEY = "PromotionDetailsRequestKey"
    }

    /**
     * Holds the view model's dependencies; each one is fetched with get() only when the
     * ViewModelProvider factory below actually creates a view model.
     */
    @Inject
    lateinit var viewModelFactory: PromotionDetailsViewModel_AssistedFactory

    @Inject
    lateinit var mAnalytic: Analytic

    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    /**
     * The casts widen each typed delegate to the generic IAdapterDelegate type that the builder's
     * addDelegate takes; the suppression covers these unchecked casts.
     */
    @Suppress("UNCHECKED_CAST")
    private val pagingListAdapter by lazy {
        Paging3ListAdapter.Builder().apply {
            val promotionHeaderAdapterDelegate = PromotionHeaderAdapterDelegate()
            lifecycleScope.launchWhenStarted {
                promotionHeaderAdapterDelegate.viewDataFlow.collect {
                    // A header tap before the promotion details have loaded is ignored; after
                    // loading it opens the pharmacy promotion screen with the promotion's store
                    // ids.
                    val promotion = viewModel.promotionDetails ?: return@collect
                    viewModel.navigator.forward(
                        "pharmacy_promotion_fragment_screen",
                        TransitionData(
                            bundleOf(
                                "pharmacy_promotion_arg_params" to
                                    PharmaciesPromotionScreen.Params(promotion.storeIds)
                            )
                        )
                    )
                }
            }
            lifecycleScope.launchWhenStarted {
                // Expanding or collapsing the header description is passed to the view model,
                // which picks the description length to show.
                promotionHeaderAdapterDelegate.expandedFlow.collect { isExpanded ->
                    viewModel.launch { viewModel.setDescriptionLengthSelector(isExpanded) }
                }
            }
            addDelegate(promotionHeaderAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            addDelegate(filtersPreviewAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            addDelegate(productAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            addDelegate(bannerAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
        }.build().apply {
            // Drives the loading overlay and the empty view from the refresh state. Example:
            // refresh Loading shows the Transparent overlay; refresh NotLoading with 0 items hides
            // the list and shows the empty view. A refresh Error with 0 items falls to the else
            // branch, so the list stays visible and the empty view stays hidden.
            addLoadStateListener { loadState ->
                with(vb) {
                    val refresh = loadState.refresh
                    loadingView.applyLoadingState(
                        when (refresh) {
                            LoadState.Loading -> LoadingState.Transparent
                            else -> LoadingState.None
                        }
                    )

                    // itemCount is only checked once refresh is NotLoading, so the empty view does
                    // not flash while the first page is still loading.
                    if (refresh is LoadState.NotLoading && this@apply.itemCount == 0) {
                        compilationsRecyclerView.isVisible = false
                        emptyResult.root.isVisible = true
                    } else {
                        emptyResult.root.isVisible = false
                        compilationsRecyclerView.isVisible = true
                    }
                }
            }
        }
    }

    private val bannerAdapterDelegate by lazy {
        BannerAdapterDelegate {
            // A banner with a positive saleAdvId opens another promotion details screen for that
            // id. A banner with saleAdvId 0 but a non-empty link goes to the view model instead. A
            // banner with neither does nothing.
            val saleAdvId = it.saleAdvId
            if (saleAdvId > 0L) {
                viewModel.navigator.forward(
                    "promotion_details_fragment_screen",
                    TransitionData(
                        bundleOf(
                            "promotion_details_arg_params" to PromotionDetailsScreen.Params(saleAdvId)
                        )
                    )
                )
            } else if (it.link.isNotEmpty()) {
                viewModel.launch { viewModel.onPromotionBannerClick(it) }
            }
        }
    }

    private val productAdapterDelegate by lazy {
        ProductListV2AdapterDelegate {
        }.apply {
            // Each product card tap opens the product details screen with the tapped product and
            // REQUEST_KEY packed as a parcelable.
            lifecycleScope.launchWhenStarted {
                clickFlow.collect { viewData ->
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "product_details_arg_params",
                        ProductDetailsInfoScreen.Params(viewData.data.product, REQUEST_KEY)
                    )
                    viewModel.navigator.forward("product_fragment_screen", TransitionData(bundle))
                }
            }
            lifecycleScope.launchWhenStarted {
                checkFlow.collect {
                    // The favorite toggle passes the tapped item's data to the view model.
                    viewModel.toggleFavoriteProduct(it.data)
                }
            }
            lifecycleScope.launchWhenStarted {
                // A new count of 0 goes to deleteLastProductItem instead of updateProductCount.
                // Example: lowering a count from 1 to 0 calls deleteLastProductItem, while raising
                // it to 3 calls updateProductCount(count = 3, product).
                countFlow.collect { (viewData, count) ->
                    if (count == 0) {
                        viewModel.deleteLastProductItem(viewData.data)
                    } else {
                        viewModel.updateProductCount(
                            count = count,
                            product = viewData.data
                        )
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                hintFlow.collect {
                    // The hint flow's emitted value is passed to typeProductClicked as is.
                    viewModel.typeProductClicked(it)
                }
            }
        }
    }

    /**
     * ViewModelProvider calls the factory only when this fragment's ViewModelStore has no
     * PromotionDetailsViewModel yet. After a configuration change the stored instance is reused,
     * and the current arguments are not read again. The lazy has no synchronization, so it is
     * expected to be read from one thread.
     */
    internal val viewModel: PromotionDetailsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                with(viewModelFactory) {
                    PromotionDetailsViewModel(
                        arguments,
                        promotionInteractor.get(),
                        favoriteProductInteractor.get(),
                        productInteractor.get(),
                        authInteractor.get(),
                        cartInteractor.get(),
                        cityInteractor.get(),
                        productFilterInteractor.get(),
                        sortingInteractor.get(),
                        localNavigationHolder.get(),
                        yandexMetricaController.get(),
                        dispatchersProvider.get()
                    )
                } as T
        }).get(PromotionDetailsViewModel::class.java)
    }

    /**
     * Bound to the fragment's current view by the delegate, so it is only usable while the view
     * exists.
     */
    private val vb: FragmentPromotionDetailsBinding by viewBinding(FragmentPromotionDetailsBinding::bind)

    /**
     * Built with showFilterBar = false; its search, count and filter-chip taps are routed to the
     * view model below.
     */
    private val filtersPreviewAdapterDelegate: FiltersPreviewAdapterDelegate by lazy {
        FiltersPreviewAdapterDelegate(
            onSearchClick = { viewModel.openFilters() },
            onCountClick = { viewModel.launch { viewModel.sortProductsClicked() } },
            onClearClick = {
            },
            onTileTypeClick = {
            },
            onFilterItemClick = {
                with(viewModel) {
                    // Removing a chip maps its type to a fixed filter id. CITY, PHARMACY,
                    // PRICE_FROM and PRICE_TO call selectFilter with their id. The list-valued
                    // types remove only the tapped item, by its id, from their filter. Any other
                    // type is ignored.
                    when (it.filterType) {
                        FilterItemView.FilterType.CITY -> {
                            productFilterInteractor.selectFilter(64)
                        }
                        FilterItemView.FilterType.PHARMACY -> {
                            productFilterInteractor.selectFilter(8)
                        }
                        FilterItemView.FilterType.PRICE_FROM -> {
                            productFilterInteractor.selectFilter(32)
                        }
                        FilterItemView.FilterType.PRICE_TO -> {
                            productFilterInteractor.selectFilter(16)
                        }
                        FilterItemView.FilterType.MANUFACTURER -> {
                            removeFilterItem(
                                filterId = 8388608,
                                itemId = it.id
                            )
                        }
                        FilterItemView.FilterType.MANUFACTURER_LINE -> {
                            removeFilterItem(
                                filterId = 16777216,
                                itemId = it.id
                            )
                        }
                        FilterItemView.FilterType.CATEGORY -> {
                            removeFilterItem(
                                filterId = 33554432,
                                itemId = it.id
                            )
                        }
                        FilterItemView.FilterType.FORM -> {
                            removeFilterItem(
                                filterId = 67108864,
                                itemId = it.id
                            )
                        }
                        FilterItemView.FilterType.DOSAGE -> {
                            removeFilterItem(
                                filterId = 134217728,
                                itemId = it.id
                            )
                        }
                        FilterItemView.FilterType.QUANTITY -> {
                            removeFilterItem(
                                filterId = 268435456,
                                itemId = it.id
                            )
                        }
                        FilterItemView.FilterType.PACKAGING -> {
                            removeFilterItem(
                                filterId = 536870912,
                                itemId = it.id
                            )
                        }
                        else -> Unit
                    }
                }
            },
            onFilterItemsClearClick = {
                with(viewModel) {
                    // 64 = city, 8 = pharmacy, 32 = price from, 16 = price to
                    if ((productFilterInteractor.filterRepository.getFilterInfo2(64).data?.id ?: 0L) <= 0L) {
                        // The city filter is reset only when filter 64 has no stored id above
                        // zero; missing data counts as 0 through the elvis. Example: a stored id
                        // of 15 skips the reset, while null data triggers it.
                        launch { resetCityFilter() }
                    }
                    // The pharmacy and price filters are reselected on every clear, whatever the
                    // city check decided.
                    productFilterInteractor.selectFilter(8)
                    productFilterInteractor.selectFilter(32)
                    productFilterInteractor.selectFilter(16)
                    productFilterInteractor.selectFilter(32)
                    productFilterInteractor.selectFilter(16)
                }
            },
            showFilterBar = false
        )
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are registered on the activity's fragment manager because the dialogs are
        // shown through requireActivity(). Passing this as the lifecycle owner means results are
        // delivered only while the fragment is at least STARTED, and the listener is dropped when
        // it is destroyed. Each DetailsResultListener gets a distinct integer for its result key.
        requireActivity().supportFragmentManager.setFragmentResultListener("auth_require_fragment_result", this, DetailsResultListener(this, 0))

        requireActivity().supportFragmentManager.setFragmentResultListener("sort_products_fragment_result", this, DetailsResultListener(this, 1))

        // Search filter results go to a PromotionDetailsCallbacks instance rather than a
        // DetailsResultListener.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "promotion_details_search_filters_fragment_result",
            this,
            PromotionDetailsCallbacks()
        )

        requireActivity().supportFragmentManager.setFragmentResultListener("promotion_details_delete_product_fragment_result", this, DetailsResultListener(this, 2))
        requireActivity().supportFragmentManager.setFragmentResultListener("promotion_details_pharmacies_available_fragment_result", this)
        { _, _ -> }
    }

    override fun onResume() {
        super.onResume()
        // On every resume, each MainTabsListener fragment in the activity's manager is told about
        // city selection. Then favorites and cart are refreshed, and the screen view is tracked.
        requireActivity().supportFragmentManager.fragments
            .filterIsInstance<MainTabsListener>()
            .forEach {
                it.onCitySelected()
            }
        viewModel.launch { viewModel.updateFavoritesAndFactCart() }
        mAnalytic.trackScreen(requireActivity(), "PromotionDetailsFragment")
    }

    /**
     * Wires the buttons and attaches the adapter, whose first access builds it and its delegates.
     * Properties are bound only after the adapter exists, so the paging data has an adapter to go
     * to.
     */
    override fun onViewReady(savedInstanceState: Bundle?, isViewRecreated: Boolean) {
        with(vb) {
            backButton.setOnClickListener {
                viewModel.backButtonClicked()
            }
            sortButton.setOnClickListener {
                viewModel.launch { viewModel.sortProductsClicked() }
            }
            compilationsRecyclerView.adapter = pagingListAdapter
            compilationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            searchButton.setOnClickListener {
                viewModel.searchClicked()
            }
        }

        bindProperties()
    }

    private fun bindProperties() {
        // receiveAsFlow hands each channel element to a single collector once, so an event is not
        // replayed after the view is recreated.
        viewModel.events.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is PromotionDetailsEvent.ShowPharmacyAvailability -> {
                    // Each dialog-style event hides the keyboard first and then asks
                    // searchProductsViewBuilder to show the view named by its string key, with the
                    // event's arguments.
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "PharmacyAvailability.View", event.arguments)
                }

                is PromotionDetailsEvent.ShowProductType -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "ProductTypeView.View", event.arguments)
                }

                is PromotionDetailsEvent.OpenDeepLink -> {
                    // Deep-link events are handed to DeepLinkImpl with the current context, which
                    // launches the matching intent.
                    DeepLinkImpl(
                        requireContext(),
                        event.deepLink
                    ).launchIntent()
                }

                is PromotionDetailsEvent.ErrorEventMessage ->
                    Snackbar.make(
                        view!!,
                        event.message!!,
                        Snackbar.LENGTH_SHORT
                    ).show()

                is PromotionDetailsEvent.SortProductsDialogEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "SearchProducts.Filter.Sort.View", event.arguments)
                }

                is PromotionDetailsEvent.ShareEvent -> requireContext().startActivity(event.intent)
                is PromotionDetailsEvent.ShowRemovalConfirmationEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "DeleteProductScreen.View", event.arguments)
                }
                is PromotionDetailsEvent.UserNotAuthorizedErrorEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "SearchProducts.AuthRequire.View", event.arguments)
                }
            }
        }

        with(viewModel.state) {
            bindProperty(pagingData) {
                // submitData suspends while it collects this PagingData, so it runs in the view
                // lifecycle scope and is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { pagingListAdapter.submitData(it) }
            }
            bindProperty(loadingState) {
                // The same loadingView is also set by the adapter's load-state listener, so
                // whichever of the two updates last decides what is shown.
                vb.loadingView.applyLoadingState(it)
            }
        }
    }
}
