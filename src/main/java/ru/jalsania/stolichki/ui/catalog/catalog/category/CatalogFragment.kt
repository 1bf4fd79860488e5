/*
 * Shows one catalog category as a paged list (the selected category, child categories, a filter
 * bar, products, empty states and banners) with a horizontal strip of tips above it. Every tap
 * goes either to `viewModel.mainRouter.forward` with a screen key and a bundled params object, or
 * to a `CatalogViewModel` method. In `onViewReady` the fragment binds the view model's paging data
 * and tips list, collects its one-shot events to open dialogs through `searchProductsViewBuilder`,
 * and maps the adapter's load states onto the loading view and the footer. Results from those
 * dialogs come back through the four fragment result listeners registered in `onCreate`. Injection
 * in `setupComponent` has to happen before anything touches `viewModel`, because its factory is a
 * lateinit field.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindAdapter
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.deeplink.DeepLinkImpl
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentCatalogBinding
import ru.jalsania.stolichki.presentation.adv_tips.AdvTipsParentScreen
import ru.jalsania.stolichki.ui.catalog.catalog.adapter.FilteredProductsEmptyAdapterDelegate
import ru.jalsania.stolichki.ui.catalog.catalog.adapter.ProductsEmptyAdapterDelegate
import ru.jalsania.stolichki.ui.catalog.catalog.category.adapter.ChildCategoryAdapterDelegate
import ru.jalsania.stolichki.ui.catalog.catalog.category.adapter.SelectedCategoryAdapterDelegate
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.filter_preview.adapter.FiltersPreviewAdapterDelegate
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter.CommonLoadStateAdapter
import ru.jalsania.stolichki.ui.products.adapter.AdvTipsController
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.filter.SearchProductFilterScreen
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate
import ru.jalsania.stolichki.ui.products.v2.filter_preview.controller.FilterItemView.FilterType
import ru.jalsania.stolichki.ui.promotion.adapter.BannerAdapterDelegate
import ru.jalsania.stolichki.ui.promotion.details.PromotionDetailsScreen
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.ViewUtils
import ru.jalsania.stolichki.utils.YandexMetricaController
import ru.jalsania.stolichki.widget.WrapContentLinearLayoutManager
import ru.surfstudio.android.easyadapter.EasyAdapter

class CatalogFragment : BaseFlowFragment(R.layout.fragment_catalog) {

    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder

    @Inject
    lateinit var deepLinkSpeechRecognizer: DeepLinkSpeechRecognizer

    @Inject
    lateinit var viewModelFactory: CatalogViewModel_AssistedFactory

    private val vb by viewBinding(FragmentCatalogBinding::bind)

    /**
     * Created on first use, which needs `viewModelFactory` to be injected and fragment arguments
     * to be present. The factory ignores `modelClass` and always builds a `CatalogViewModel` from
     * `requireArguments()`. `ViewModelProvider` caches the instance in this fragment's store, so
     * the same model survives configuration changes. `LazyThreadSafetyMode.NONE` adds no locking,
     * so the first access must not race across threads.
     */
    internal val viewModel: CatalogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return viewModelFactory.create(requireArguments()) as T
                }
            }
        )[CatalogViewModel::class.java]
    }
    private val selectedCategoryAdapterDelegate by lazy { SelectedCategoryAdapterDelegate() }
    /**
     * Tapping a child category opens another catalog screen whose params carry only that category,
     * so each tap goes one level deeper into the tree.
     */
    private val childCategoriesAdapterDelegate by lazy {
        ChildCategoryAdapterDelegate {
            viewModel.mainRouter.forward(
                "catalog_fragment_screen",
                TransitionData(
                    bundleOf(
                        "catalog_arg_params" to CatalogScreen.Params(
                            category = it
                        )
                    )
                )
            )
        }
    }
    /**
     * `onSearchClick` opens the filter screen with the current prices and this category's id,
     * under the result key "catalog_search_filters_fragment_result". `onCountClick` hands sorting
     * to the view model, and the clear and tile-type callbacks do nothing.
     */
    private val filtersPreviewAdapterDelegate by lazy {
        FiltersPreviewAdapterDelegate(
            onSearchClick = {
                viewModel.mainRouter.forward(
                    "product_filters_screen",
                    TransitionData(
                        bundleOf(
                            "search_product_filter_params" to SearchProductFilterScreen.Params(
                                "catalog_search_filters_fragment_result",
                                prices = viewModel.filterPrices,
                                screenType = SearchProductFilterScreen.ScreenType.CATALOG,
                                categoryId = viewModel.params.category.id,
                            )
                        )
                    )
                )
            },
            onCountClick = {
                viewModel.sortProductsClicked()
            },
            onClearClick = {},
            onTileTypeClick = {},
            onFilterItemClick = {
                when (it.filterType) {
                    // City, pharmacy and price chips go through `selectFilter` with a fixed code
                    // and no item id. Filter types not listed below fall into the empty `else`
                    // branch and are ignored.
                    FilterType.CITY -> viewModel.productFilterInteractor.selectFilter(64)
                    FilterType.PHARMACY -> viewModel.productFilterInteractor.selectFilter(8)
                    FilterType.PRICE_FROM -> viewModel.productFilterInteractor.selectFilter(32)
                    FilterType.PRICE_TO -> viewModel.productFilterInteractor.selectFilter(16)
                    // List-style filters remove only the tapped entry, identified by `it.id`,
                    // under the code for its type. The numeric codes are passed through unchanged.
                    FilterType.MANUFACTURER -> viewModel.removeFilterItem(8388608, filterItemId = it.id)
                    FilterType.MANUFACTURER_LINE -> viewModel.removeFilterItem(16777216, filterItemId = it.id)
                    FilterType.FORM -> viewModel.removeFilterItem(67108864, filterItemId = it.id)
                    FilterType.DOSAGE -> viewModel.removeFilterItem(134217728, filterItemId = it.id)
                    FilterType.QUANTITY -> viewModel.removeFilterItem(268435456, filterItemId = it.id)
                    FilterType.PACKAGING -> viewModel.removeFilterItem(536870912, filterItemId = it.id)
                    else -> {}
                }
            },
            onFilterItemsClearClick = {
                viewModel.clearFilters()
                viewModel.refreshCachedList()
            },
            showFilterBar = true
        )
    }
    /**
     * `saleAdvId` is checked first. A banner with `saleAdvId > 0` opens promotion details even if
     * it also has a link, and a banner with neither does nothing.
     */
    private val bannerAdapterDelegate by lazy {
        BannerAdapterDelegate { banner ->
            when {
                banner.saleAdvId > 0 -> {
                    viewModel.mainRouter.forward(
                        "promotion_details_fragment_screen",
                        TransitionData(
                            bundleOf(
                                Pair(
                                    "promotion_details_arg_params",
                                    PromotionDetailsScreen.Params(
                                        promotionId = banner.saleAdvId
                                    )
                                )
                            )
                        )
                    )
                }

                banner.link.isNotEmpty() -> {
                    // `onPromotionBannerClick` runs inside `viewModel.launch`, so it lives in the
                    // view model's scope rather than the view's.
                    viewModel.launch { viewModel.onPromotionBannerClick(banner) }
                }
            }

        }
    }
    /**
     * The constructor lambda reports a sponsor product under "View_sponsor_product" only when
     * `viewModel.appliedFilterIds.add(product.id)` returns true. A collection that rejects
     * duplicates therefore sends one report per product id for as long as the view model lives.
     */
    private val productsListAdapterDelegate by lazy {
        val delegate = ProductListV2AdapterDelegate(
            { product ->
                if (product.isSponsor) {
                    if (viewModel.appliedFilterIds.add(product.id)) {
                        viewModel.yandexMetricaController.reportClientAction(
                            eventKey = "View_sponsor_product",
                            message = product.id.toString()
                        )
                    }
                }
            }
        )

        // These collectors start when the delegate is first built, which happens while the
        // fragment itself is constructed because `productsAdapter` is built eagerly. They run in
        // the fragment's `lifecycleScope`, not the view's, and `launchWhenStarted` holds them
        // suspended while the fragment is below STARTED.
        lifecycleScope.launchWhenStarted {
            delegate.clickFlow.collect { data ->
                val product = data.data.product
                if (product.isSponsor) {
                    viewModel.yandexMetricaController.reportClientAction(
                        eventKey = "Click_sponsor_product",
                        message = product.id.toString()
                    )
                }

                // Sponsor clicks are reported first, and then every clicked product, sponsored or
                // not, opens the details screen with an empty string as its second argument.
                viewModel.mainRouter
                    .forward(
                        "product_fragment_screen",
                        TransitionData(
                            bundleOf(
                                "product_details_arg_params" to
                                        ProductDetailsInfoScreen.Params(
                                            product,
                                            "",
                                        )
                            )
                        )
                    )
            }
        }

        // A checkbox tap toggles the favourite state of the product bound to that row.
        lifecycleScope.launchWhenStarted {
            delegate.checkFlow.collect {
                val product = it.data

                viewModel.toggleFavoriteProduct(product)
            }
        }

        // Each emission pairs the row data with the new count. For example, stepping a count from
        // 1 down to 0 takes the deletion path, while 1 up to 2 calls `updateProductCount`. The
        // position is absolute within the `ConcatAdapter`, and it matches `productsAdapter` only
        // because that adapter comes first. It is `RecyclerView.NO_POSITION` (-1) if the holder
        // has been unbound.
        lifecycleScope.launchWhenStarted {
            delegate.countFlow.collect {
                val product = it.first.data
                val newCount = it.second
                val adapterPosition = it.first.viewHolder.absoluteAdapterPosition

                if (newCount == 0) {
                    viewModel.deleteLastProductItem(
                        product,
                        adapterPosition
                    )
                } else {
                    viewModel.updateProductCount(product, newCount, adapterPosition)
                }
            }
        }

        // A hint tap is passed straight to `typeProductClicked`.
        lifecycleScope.launchWhenStarted {
            delegate.hintFlow.collect {
                viewModel.typeProductClicked(it)
            }
        }

        delegate
    }
    private val productsEmptyAdapterDelegate by lazy {
        ProductsEmptyAdapterDelegate()
    }
    /**
     * The empty state shown under active filters resets them exactly like
     * `onFilterItemsClearClick`: `clearFilters` first, then `refreshCachedList` so the list
     * reloads without them.
     */
    private val filteredProductsEmptyAdapterDelegate by lazy {
        FilteredProductsEmptyAdapterDelegate(
            {
                viewModel.clearFilters()
                viewModel.refreshCachedList()
            }
        )
    }
    /**
     * Built once when the fragment is constructed, which forces every lazy delegate above. The
     * casts only widen each delegate to the builder's common item type. This one adapter instance
     * outlives each view, so per-view wiring must be removed in `onDestroyView`.
     */
    private val productsAdapter =
        Paging3ListAdapter.Builder()
            .addDelegate(selectedCategoryAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(childCategoriesAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(filtersPreviewAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(productsListAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(productsEmptyAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(filteredProductsEmptyAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .addDelegate(bannerAdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            .build()

    /**
     * Holds the load-state listener added in `onViewReady`, because the adapter outlives the view
     * and would otherwise keep calling into a destroyed binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private val advTipsAdapter = EasyAdapter()
    /**
     * A tip click is reported every time. A tip being bound is reported only when
     * `viewModel.appliedSortIds.add(it.id)` returns true, so redrawing the same tip does not
     * repeat the view report. Both reports include the tip's id and text plus the catalog screen
     * marker.
     */
    private val advTipsController = AdvTipsController(
        onTipClick = {
            val description = "${it.id} - ${it.text}"
            viewModel.yandexMetricaController.reportClientAction(
                eventKey = "Click_button_under_search",
                message = YandexMetricaController.buildJsonParams(
                    listOf(
                        description,
                        AdvTipsParentScreen.CATALOG_SCREEN.value
                    )
                )
            )
        },
        onTipBound = {
            if (viewModel.appliedSortIds.add(it.id)) {
                val description = "${it.id} - ${it.text}"
                viewModel.yandexMetricaController.reportClientAction(
                    eventKey = "View_button_under_search",
                    message = YandexMetricaController.buildJsonParams(
                        listOf(
                            description,
                            AdvTipsParentScreen.CATALOG_SCREEN.value
                        )
                    )
                )
            }
        }
    )

    /**
     * The listeners are registered on the activity's fragment manager with this fragment as
     * lifecycle owner. Results are therefore delivered only while it is at least STARTED, and the
     * listeners are dropped when it is destroyed. A second registration for the same key on that
     * manager replaces the earlier one, so when catalog screens are nested, the latest one created
     * receives these keys.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each key gets a `CatalogResultListener` with its own index (0 to 3), and that class uses
        // the index to choose how to handle the result.
        requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(
                "catalog_auth_require_request_key",
                this,
                CatalogResultListener(this, 0)
            )

        requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(
                "catalog_delete_last_product_fragment_result",
                this,
                CatalogResultListener(this, 1)
            )

        requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(
                "catalog_pharmacies_available_fragment_result",
                this,
                CatalogResultListener(this, 2)
            )

        requireActivity()
            .supportFragmentManager
            .setFragmentResultListener(
                "catalog_result_sort_products_fragment_result",
                this,
                CatalogResultListener(this, 3)
            )
    }

    /**
     * `changeJetBannersQueue` runs before `super.onStop()`, while the fragment is still in the
     * started state.
     */
    override fun onStop() {
        viewModel.changeJetBannersQueue()

        super.onStop()
    }

    /**
     * On every return to the foreground, the tab fragments are notified and the product data is
     * synchronized again.
     */
    override fun onResume() {
        super.onResume()

        notifyMainTabs(true)

        viewModel.synchronizeProductsData()
    }

    /**
     * Must run before the first access to `viewModel`, since the lazy factory reads the injected
     * `viewModelFactory`.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * The listener is removed before `super.onDestroyView()`, while `vb` is still valid, so the
     * long-lived adapter stops touching the old views.
     */
    override fun onDestroyView() {
        loadStateListener?.let { productsAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    /**
     * TODO потом переделать и правильно сделать обмен между фрагментами
     */
    internal fun notifyMainTabs(isNotifyCity: Boolean) {
        // Only the activity's top-level fragments are checked, not nested children. Each one that
        // implements `MainTabsListener` gets `onCitySelected` when the flag is true and
        // `onPharmaciesOpened` when it is false.
        requireActivity()
            .supportFragmentManager
            .fragments
            .forEach {
                if (it is MainTabsListener) {
                    if (isNotifyCity) {
                        it.onCitySelected()
                    } else {
                        it.onPharmaciesOpened()
                    }
                }
            }
    }

    override fun onViewReady(savedInstanceState: Bundle?, destroyedOnce: Boolean) {

        // The jet banner check runs in the view model's scope each time the view is created.
        viewModel.launch { viewModel.checkWorkJetBanners() }

        with(vb.searchBinding.thirdButton) {
            // `isInitialized` checks whether the lateinit recognizer was injected, and the voice
            // button is shown only in that case.
            isVisible = this@CatalogFragment::deepLinkSpeechRecognizer.isInitialized
        }

        with(vb.searchBinding.firstButton) {
            isVisible = true
        }

        // Products come first in the `ConcatAdapter` and the footer last, so the footer sits after
        // the final page and shows only the append state.
        val footer = CommonLoadStateAdapter()
        vb.list.apply {
            // `isSaveEnabled` lets the list save and restore its own state, such as scroll
            // position, with the view hierarchy.
            isSaveEnabled = true
            adapter = ConcatAdapter(productsAdapter, footer)
            layoutManager = WrapContentLinearLayoutManager(requireActivity())
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The tips strip scrolls horizontally, with an 8 dp white divider after every tip,
        // including the last.
        vb.productList.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(
                VerticalDividerItemDecoration.Builder(requireActivity())
                    .size(ViewUtils.dpToPx(8f))
                    .colorResId(R.color.white)
                    .showLastDivider()
                    .build()
            )
            adapter = advTipsAdapter
        }

        vb.searchBinding.apply {

            // Each listener gets an index that `CatalogClickListener` uses to tell the four
            // search-bar targets apart.
            firstButton.setOnClickListener(CatalogClickListener(this@CatalogFragment, 0))

            container.setOnClickListener(CatalogClickListener(this@CatalogFragment, 1))

            secondButton.setOnClickListener(CatalogClickListener(this@CatalogFragment, 2))

            thirdButton.setOnClickListener(CatalogClickListener(this@CatalogFragment, 3))
        }

        with(viewModel.state) {

            // Each new `PagingData` is submitted in the view's lifecycle scope. `submitData`
            // suspends while that generation is live, a newer submission cancels the older one,
            // and destroying the view cancels the coroutine.
            this@CatalogFragment.bindProperty(
                objectProperty
            ) { value ->
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    productsAdapter.submitData(value)
                }
            }

            // The tips list from the view model state is fed into `advTipsAdapter` through
            // `advTipsController`, which also supplies the click and bind callbacks above.
            this@CatalogFragment.bindAdapter(
                listProperty,
                advTipsAdapter,
                advTipsController
            )
        }

        // `receiveAsFlow` hands each event to a single collector exactly once, so an event
        // consumed here is not replayed after the view is recreated. Every branch opens a view by
        // its string key, with the keyboard hidden first in all branches except `OpenDeepLink` and
        // `ShowProductType`.
        viewModel.eventChannel.receiveAsFlow().observeEvents(this@CatalogFragment) {
            when (it) {
                is CatalogEvent.UserNotAuthorizedErrorEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchProducts.AuthRequire.View",
                        it.args
                    )
                }

                is CatalogEvent.ShowJetBanner -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(
                        requireActivity(),
                        "JetBanner.View",
                        null
                    )
                }

                is CatalogEvent.OpenDeepLink -> {
                    // A deep link event skips the view builder and is launched directly as an
                    // intent.
                    DeepLinkImpl(requireContext(), it.deepLink).launchIntent()
                }

                is CatalogEvent.ShowRemovalConfirmationEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(
                        requireActivity(),
                        "DeleteProductScreen.View",
                        it.args
                    )
                }

                is CatalogEvent.ShowPharmacyAvailability -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(
                        requireActivity(),
                        "PharmacyAvailability.View",
                        it.args
                    )
                }

                is CatalogEvent.ShowProductType -> {
                    searchProductsViewBuilder.showWithArgs(
                        requireActivity(),
                        "ProductTypeView.View",
                        it.args
                    )
                }

                is CatalogEvent.SortProductsDialogEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(
                        requireActivity(),
                        "SearchProducts.Filter.Sort.View",
                        it.args
                    )
                }
            }
        }

        // The footer mirrors the append state. For refresh, `Loading` shows the loading view and
        // `NotLoading` clears it, while an `Error` refresh changes nothing here.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            footer.loadState = loadState.append
            loadState.refresh
                .also {
                    if (it is LoadState.Loading) {
                        vb.loadingView.applyLoadingState(LoadingState.Loading)
                    }
                }
                .also {
                    if (it is LoadState.NotLoading) {
                        vb.loadingView.applyLoadingState(LoadingState.None)
                    }
                }
        }
        // The listener is stored before it is added so that `onDestroyView` can always find and
        // remove it.
        loadStateListener = listener
        productsAdapter.addLoadStateListener(listener)
    }

    companion object
}
