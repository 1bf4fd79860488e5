/*
 * Shows the user's favorite products as a paged list and passes list and screen actions to
 * FavoriteProductsViewModel, whose state it renders. The view model's products are submitted to
 * favoriteProductsAdapter. That adapter is placed in front of a footer that shows the append load
 * state, and a load-state listener drives the loading view and the sort label. Item events from
 * the adapter delegate become navigation or view model calls. View model events open screens
 * through searchProductsViewBuilder, and fragment results under the three companion keys are
 * routed to FavoriteProductsListener instances.
 */
package ru.jalsania.stolichki.ui.profile.favorite

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.model.domain.product.FavoriteProductSortType
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentFavoriteProductsBinding
import ru.jalsania.stolichki.ui.catalog.details.ProductDetailsInfoScreen
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter.CommonLoadStateAdapter
import ru.jalsania.stolichki.ui.products.builder.SearchProductsViewBuilder
import ru.jalsania.stolichki.ui.products.v2.adapter.product.ProductListV2AdapterDelegate
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.YandexMetricaController

class FavoriteProductsFragment : BaseFlowFragment(
        R.layout.fragment_favorite_products,
) {

    /**
     * Read only inside the lazy viewModel, so injection must have run before viewModel is first
     * accessed.
     */
    @Inject
    lateinit var viewModelFactory: FavoriteProductsViewModel_AssistedFactory
    @Inject
    lateinit var searchProductsViewBuilder: SearchProductsViewBuilder
    @Inject
    lateinit var yandexMetricaController: YandexMetricaController

    /**
     * The anonymous factory ignores modelClass and always builds the view model from the fragment
     * arguments, so requireArguments() throws if the fragment was created without them.
     * ViewModelProvider keeps the instance in the fragment's store, so the factory runs only when
     * the store has none yet.
     */
    val viewModel: FavoriteProductsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast only holds because FavoriteProductsViewModel is the only class ever
            // requested from this provider.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                    modelClass: Class<T>,
            ): T = viewModelFactory.create(
                    requireArguments(),
            ) as T
        })[FavoriteProductsViewModel::class.java]
    }

    private val vb: FragmentFavoriteProductsBinding by viewBinding(FragmentFavoriteProductsBinding::bind)

    /**
     * Created on first access, which happens in onCreate through favoriteProductsAdapter. Its four
     * collectors therefore run on the fragment's lifecycleScope rather than the view's: they live
     * as long as the fragment and are suspended while it is below STARTED.
     */
    private val productsListPaging3AdapterDelegate by lazy {
        ProductListV2AdapterDelegate { }.apply {
            // A tapped item opens product details, passing the item's product and an empty string
            // in the params.
            lifecycleScope.launchWhenStarted {
                clickFlow.collect {
                    viewModel.mainTabsRouter.forward(
                            "product_fragment_screen",
                            TransitionData(
                                    bundleOf(
                                            "product_details_arg_params" to ProductDetailsInfoScreen.Params(it.data.product, ""),
                                    ),
                            ),
                    )
                }
            }
            lifecycleScope.launchWhenStarted {
                checkFlow.collect {
                    viewModel.launch { viewModel.toggleFavoriteProduct(it.data) }
                }
            }
            lifecycleScope.launchWhenStarted {
                // Each emission pairs an item with its new count. The position is read from
                // absoluteAdapterPosition when the value arrives, and that is
                // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                countFlow.collect {
                    // A count of zero removes the product from the list
                    if (it.second == 0) {
                        viewModel.deleteLastProductItem(
                                it.first.viewHolder.absoluteAdapterPosition,
                                it.first.data,
                        )
                    } else {
                        viewModel.updateProductCount(
                                it.first.data,
                                it.second,
                                it.first.viewHolder.absoluteAdapterPosition,
                        )
                    }
                }
            }
            lifecycleScope.launchWhenStarted {
                // Unlike the other collectors, collectLatest cancels a still-running
                // typeProductClicked when a newer hint arrives.
                hintFlow.collectLatest {
                    viewModel.typeProductClicked(it)
                }
            }
        }
    }

    /**
     * The cast widens the delegate to the generic item and holder types the builder accepts.
     */
    @Suppress("UNCHECKED_CAST")
    private val favoriteProductsAdapter by lazy {
        Paging3ListAdapter.Builder()
                .addDelegate(productsListPaging3AdapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
                .build()
    }

    /**
     * Receives only the append load state from the listener below, so it shows progress or errors
     * for further pages and not for refreshes.
     */
    private val footer = CommonLoadStateAdapter()

    /**
     * The listeners are registered on the activity's fragment manager with this fragment as
     * lifecycle owner. Results are therefore delivered only while the fragment is at least
     * STARTED, and the listeners are removed when it is destroyed. Each key gets its own
     * FavoriteProductsListener, differing only by the integer argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().supportFragmentManager.setFragmentResultListener(
                DELETE_PRODUCT_REQUEST_KEY,
                this@FavoriteProductsFragment,
                FavoriteProductsListener(this, 1),
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
                PAVO_REQUEST_KEY,
                this@FavoriteProductsFragment,
                FavoriteProductsListener(this, 2),
        )
        requireActivity().supportFragmentManager.setFragmentResultListener(
                SORTING_REQUEST_KEY,
                this@FavoriteProductsFragment,
                FavoriteProductsListener(this, 3),
        )
        // This flag is captured by the listener and makes the completion branch run only after a
        // refresh was seen as Loading. For example, refresh Loading sets it to true, then refresh
        // NotLoading scrolls to the top and clears it. A later append update, with refresh still
        // NotLoading, leaves the scroll position alone.
        var wasLoading = false
        // After a refresh completes, scroll to the top and show the sort label only for a non-empty list
        favoriteProductsAdapter.addLoadStateListener { loadState ->
            footer.loadState = loadState.append
            if (loadState.refresh is LoadState.Loading) {
                // The swipe indicator is cleared because loadingView shows the progress instead.
                vb.swipeRefresh.isRefreshing = false
                vb.loadingView.applyLoadingState(LoadingState.Loading)
                wasLoading = true
            }
            if (wasLoading && loadState.refresh is LoadState.NotLoading) {
                vb.swipeRefresh.isRefreshing = false
                vb.loadingView.applyLoadingState(LoadingState.None)
                vb.recyclerView.scrollToPosition(0)
                // itemCount counts only the paged items, since the footer is a separate adapter.
                vb.sortTextView.isVisible = favoriteProductsAdapter.itemCount > 0
                wasLoading = false
            }
        }
    }

    /**
     * Synchronization is started each time the fragment becomes visible, not only on the first
     * start.
     */
    override fun onStart() {
        super.onStart()
        viewModel.launch { viewModel.synchronizeProductsCompilations() }
    }

    override fun onViewReady(
            savedInstanceState: Bundle?,
            isFirstStart: Boolean,
    ) {
        with(vb) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // ConcatAdapter always places the footer's load-state row after all product rows.
                adapter = ConcatAdapter(favoriteProductsAdapter, footer)
                isSaveEnabled = true
                overScrollMode = View.OVER_SCROLL_NEVER
            }
            // The buttons share FavoriteProductsClickListener and differ only by the integer
            // passed. sortButton and sortTextView both pass 1, so they act the same.
            closeButton.setOnClickListener(FavoriteProductsClickListener(this@FavoriteProductsFragment, 2))
            productsCatalogBtn.setOnClickListener(FavoriteProductsClickListener(this@FavoriteProductsFragment, 0))
            sortButton.setOnClickListener(FavoriteProductsClickListener(this@FavoriteProductsFragment, 1))
            filterButton.setOnClickListener(FavoriteProductsClickListener(this@FavoriteProductsFragment, 4))
            searchLayout.setOnClickListener(FavoriteProductsClickListener(this@FavoriteProductsFragment, 5))
            // Swipe-to-refresh goes through FavoriteProductsListener with 0, not through a click
            // listener.
            swipeRefresh.setOnRefreshListener(FavoriteProductsListener(this@FavoriteProductsFragment, 0))
            sortTextView.setOnClickListener(FavoriteProductsClickListener(this@FavoriteProductsFragment, 1))
        }
        with(viewModel.state) {
            bindProperty(this@FavoriteProductsFragment, this.products) { data ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // submitData suspends for as long as this PagingData is in use, so each
                    // submission gets its own coroutine on the view lifecycle scope, which is
                    // cancelled when the view is destroyed.
                    favoriteProductsAdapter.submitData(data)
                }
            }

            bindProperty(this@FavoriteProductsFragment, this.isLoading) { value ->
                vb.emptyFavoriteProductsImage.isVisible = value
                vb.emptyFavoriteProductsMessageTextView.isVisible = value
                vb.emptyFavoriteProductsTitleTextView.isVisible = value
                vb.productsCatalogBtn.isVisible = value
                vb.searchPreviewContainer.isVisible = value
            }
            bindProperty(this@FavoriteProductsFragment, this.loadingState) { loadingState ->
                vb.swipeRefresh.isRefreshing = false
                vb.loadingView.applyLoadingState(loadingState)
            }
            bindProperty(this@FavoriteProductsFragment, this.sortType) { sortType ->
                when (sortType) {
                    FavoriteProductSortType.ALPHABET_ASC -> vb.sortTextView.text = getString(R.string.catalog_show_categories_list_back_to_categories)
                    FavoriteProductSortType.ALPHABET_DESC -> vb.sortTextView.text = getString(R.string.catalog_show_child_categories_description_show)
                    FavoriteProductSortType.CREATED_AT_DESC -> vb.sortTextView.text = getString(R.string.catalog_show_products_description_description)
                    else -> Unit
                }
            }
        }

        // Each dialog-opening event hides the keyboard first, then asks searchProductsViewBuilder
        // for a screen by its string key and passes along the event's arguments.
        observeEvents(viewModel.eventChannel.receiveAsFlow(), this) {
            when (it) {
                is FavoriteProductsEvent.ShowPharmacyAvailability -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "PharmacyAvailability.View", it.arguments)
                }
                is FavoriteProductsEvent.ShowRemovalConfirmationEvent -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "DeleteProductScreen.View", it.arguments)
                }
                is FavoriteProductsEvent.ShowProductType -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "ProductTypeView.View", it.arguments)
                }
                is FavoriteProductsEvent.OpenCatalog -> {
                    // Every fragment in the activity's manager that implements MainTabsListener is
                    // told its tab was selected; if none does, nothing happens.
                    requireActivity().supportFragmentManager.fragments
                            .filterIsInstance<MainTabsListener>()
                            .forEach { tab -> tab.onTabSelected() }
                }
                is FavoriteProductsEvent.ShowSortingDialog -> {
                    hideKeyboard()
                    searchProductsViewBuilder.showWithArgs(requireActivity(), "FavoriteSortingDialog", it.arguments)
                }
            }
        }
    }

    override fun setupComponent() {
        // Fills the @Inject fields that viewModel and the event handlers depend on.
        AndroidSupportInjection.inject(this@FavoriteProductsFragment)
    }

    companion object {
        /**
         * Fragments sending results to this screen must use exactly these strings as request keys,
         * or the listeners registered in onCreate never fire.
         */
        const val DELETE_PRODUCT_REQUEST_KEY = "favorite_products_delete_product_fragment_result"
        const val PAVO_REQUEST_KEY = "favorite_products_pharmacies_available_fragment_result"
        const val SORTING_REQUEST_KEY = "favorite_products_favorite_sort_fragment_result"
    }
}
