/*
 * Shows a paged list of pharmacies for the cart, with a search field, applied-filter chips and
 * buttons that open the filter and city screens, and passes user actions to
 * PharmaciesCartListViewModel. onCreate registers result listeners for the filter and city
 * screens. onViewReady builds the paging adapter once per view, wires the search field, buttons
 * and chip list, then collects clicks from the adapter delegate and one-shot events from the view
 * model. It also binds each view-model state property to a view. The view model reads its
 * dependencies from the injected factory, so injection must be done before viewModel is first
 * read.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.pharmacy.vo.PharmacyCartVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.databinding.FragmentPharmaciesCartListBinding
import ru.jalsania.stolichki.ui.cart.builder.CartViewBuilder
import ru.jalsania.stolichki.ui.cart.pharmacy.detail.composition.v2.CartCompositionScreen
import ru.jalsania.stolichki.ui.city.city_selectable.CitySelectableScreen
import ru.jalsania.stolichki.ui.compilation.adapter.CompilationHorizontalAdapterDecorator
import ru.jalsania.stolichki.ui.pharmacies.search.SearchPharmaciesViewListener
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemController
import ru.jalsania.stolichki.ui.pharmacies.v2.PharmacyFilterItemView
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter.PharmaciesCartFilterScreen
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter.CommonLoadStateAdapter
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter.PharmacyCartAdapterFlow
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter.PharmacyCartAdapterV2Delegate
import ru.jalsania.stolichki.ui.pharmacies.v2.cart.list.adapter.PharmacyCartV2PagedDelegateAdapter
import ru.jalsania.stolichki.ui.tabs.MainTabsListener
import ru.jalsania.stolichki.utils.AndroidUtils
import ru.surfstudio.android.easyadapter.EasyAdapter

class PharmaciesCartListV2Fragment :
    BaseFlowFragment(R.layout.fragment_pharmacies_cart_list) {

    /**
     * Assisted factory whose provider fields supply, through get(), every constructor argument of
     * the view model built below.
     */
    @Inject
    lateinit var viewModelFactory: PharmaciesCartListViewModel_AssistedFactory

    @Inject
    lateinit var cartViewBuilder: CartViewBuilder

    /**
     * Nullable so it can be dropped in onDestroyView; onViewReady rebuilds it only when it is
     * null.
     */
    private var pharmacyAdapter: PharmacyCartV2PagedDelegateAdapter? = null

    /**
     * Emits item and price clicks as a flow collected in onViewReady; it has the same lifetime as
     * pharmacyAdapter.
     */
    private var cartAdapterDelegate: PharmacyCartAdapterV2Delegate? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must happen on a single thread;
     * in this class it is only read from UI callbacks.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory ignores modelClass and always builds PharmaciesCartListViewModel;
        // ViewModelProvider keeps the instance in this fragment's store, so the factory runs only
        // when the store has none.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // An empty Bundle replaces missing arguments, so the view model never receives
                // null.
                return PharmaciesCartListViewModel(
                    viewModelFactory.dispatchersProvider.get(),
                    arguments ?: Bundle(),
                    viewModelFactory.cartInteractor.get(),
                    viewModelFactory.cityInteractor.get(),
                    viewModelFactory.localNavigationHolder.get(),
                    viewModelFactory.pharmacyFilterInteractor.get(),
                    viewModelFactory.productFilterInteractor.get(),
                    viewModelFactory.messageController.get(),
                    viewModelFactory.connectivityChecker.get(),
                    viewModelFactory.resourcesManager.get()
                ) as T
            }
        }).get(PharmaciesCartListViewModel::class.java)
    }

    /**
     * Set in onAttach only when the parent fragment implements the interface, and cleared in
     * onDetach; it receives PharmaciesEmptyEvent.
     */
    private var searchListener: SearchPharmaciesViewListener? = null

    /**
     * The binding is only usable while the fragment's view exists.
     */
    private val vb by viewBinding(FragmentPharmaciesCartListBinding::bind)

    /**
     * Holds the applied-filter chips, which are filled from state.items and shown in
     * vb.horizontalList.
     */
    private val easyAdapter = EasyAdapter()

    /** Controller of the applied filter items */
    private val filterController =
        PharmacyFilterItemController(
            onFilterSelected = {
                with(viewModel.pharmacyFilterInteractor) {
                    // Each chip type is sent to selectFilter as a fixed integer code; any other
                    // type does nothing.
                    when (it.filterType) {
                        PharmacyFilterItemView.FilterType.NEAR_METRO ->
                            this.selectFilter(512)
                        PharmacyFilterItemView.FilterType.OPENED_NEAR_HOUR ->
                            this.selectFilter(256)
                        PharmacyFilterItemView.FilterType.TWENTY_FOUR_HOURS ->
                            this.selectFilter(128)
                        PharmacyFilterItemView.FilterType.ALL_PRODUCTS ->
                            this.selectFilter(1024)
                        else -> {}
                    }
                }
            },
            /** FilterItemView region click listener */
            onCityClick = {
                viewModel.cancelJobs()
                val params = CitySelectableScreen.Params(
                    "pharmacies_cart_list_city_selectable_fragment_result",
                    ""
                )
                bundleOf("city_selectable_arg_params" to params)
                viewModel.postEvent(PharmaciesCartListEvent.OpenCity())
            },
            onResetClick = {
                with(viewModel.pharmacyFilterInteractor) {
                    // Reset sends all four chip codes to selectFilter, in the same order as the
                    // cases above.
                    this.selectFilter(512)
                    this.selectFilter(256)
                    this.selectFilter(128)
                    this.selectFilter(1024)
                }
            }
        )

    //MainTabsListener
    override fun onResume() {
        super.onResume()
        // Passing false makes notifyMainTabsListeners call onCitySelected on each listener.
        notifyMainTabsListeners(false)
    }


    override fun onPause() {
        // Listeners are told before super.onPause runs; true leads to onPharmaciesOpened.
        notifyMainTabsListeners(true)
        super.onPause()
    }

    /**
     * Scans only the activity's top-level fragments, not child fragments, and calls one callback
     * on each MainTabsListener found. When there are none, nothing happens.
     */
    fun notifyMainTabsListeners(paused: Boolean) {
        requireActivity().supportFragmentManager
            .fragments
            .filterIsInstance<MainTabsListener>()
            .forEach {
                if (paused) {
                    it.onPharmaciesOpened()
                } else {
                    it.onCitySelected()
                }
            }
    }

    /**
     * Dagger field injection fills viewModelFactory and cartViewBuilder.
     */
    override fun setupComponent() = AndroidSupportInjection.inject(this)

    override fun onViewReady(savedInstanceState: Bundle?, isRestored: Boolean) {
        // These null checks reuse an adapter that already exists. After onDestroyView clears both
        // fields, a new delegate and adapter are built for the new view.
        if (cartAdapterDelegate == null) {
            cartAdapterDelegate = PharmacyCartAdapterV2Delegate()
        }

        if (pharmacyAdapter == null) {
            val builder = PharmacyCartV2PagedDelegateAdapter.Builder()
            @Suppress("UNCHECKED_CAST")
            builder.addDelegate(
                cartAdapterDelegate as IAdapterDelegate<BaseViewHolder<PharmacyCartVO>, PharmacyCartVO>
            )
            // Guard that throws when the builder ends up with no delegates registered.
            if (builder.delegates.size() == 0) {
                throw IllegalArgumentException("Register at least one adapter")
            }
            // The load-state listener shows the progress bar and its hint only while the source
            // refresh is Loading. Append loads do not show them; those are shown by the footer.
            pharmacyAdapter = PharmacyCartV2PagedDelegateAdapter(
                PharmacyCartV2PagedDelegateAdapter.diffItemCallback,
                builder.delegates
            )
                .also { adapter ->
                    adapter.addLoadStateListener { loadStates ->
                        vb.progressBar.isVisible = (loadStates.source.refresh is LoadState.Loading)
                        vb.progressBarHint.isVisible = (loadStates.source.refresh is LoadState.Loading)
                    }
                }
        }

        // Pull-to-refresh goes to a listener that is given this fragment and the integer 0, which
        // selects its action.
        vb.refreshLayout.setOnRefreshListener(PharmaciesCartListRefreshListener(this, 0))
        // RecyclerView
        vb.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            // With no item animator, notifyItemChanged from NotifyItemEvent redraws a row without
            // a change animation.
            this.itemAnimator = null
            // withLoadStateFooter wraps the list in a concat adapter that adds a
            // CommonLoadStateAdapter row showing the append load state; a null pharmacyAdapter
            // leaves the list without an adapter.
            this.adapter = pharmacyAdapter?.withLoadStateFooter(CommonLoadStateAdapter())
            this.overScrollMode = View.OVER_SCROLL_NEVER
        }

        // As with the refresh listener, the integer passed alongside this fragment selects the
        // action each click listener performs.
        vb.backButton.setOnClickListener(
            PharmaciesCartListClickListener(this, 2)
        )

        // Delivery filter starts hidden; the filterSelection binding below can show it again.
        vb.filterDelivery.visibility = View.GONE
        vb.searchEditText.apply {
            // The clear icon is loaded once and reused on every text change.
            val searchDrawable: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.xml_clear)
            // right end clear button
            this.doOnTextChanged { text, start, before, count ->
                if (text?.isNotEmpty() == true) {
                    // The end clear icon appears only while there is text; touches on the field go
                    // to PharmaciesCartSearchTouchListener.
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, searchDrawable, null)
                } else {
                    this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }

            // A second watcher that acts only after the text changes; the other two callbacks are
            // empty.
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                @Suppress("USELESS_ELVIS")
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable becomes an empty query.
                    val searchQuery: String = "${s?.toString() ?: ""}"
                    when {
                        // The trimmed text is compared with the stored query, so typing "aspirin "
                        // after "aspirin" trims to the same value and does not reload.
                        viewModel.searchQuery != searchQuery.trim() -> {
                            // Running jobs and the previous load are cancelled before the new
                            // query is stored, so a late result from the old query cannot start
                            // after the new one.
                            viewModel.cancelJobs()
                            viewModel.searchQuery = searchQuery.trim()

                            viewModel.loadJob?.cancel()
                            // Setting Loading first turns on the refresh indicator through the
                            // loadingState binding, before the reload starts.
                            viewModel.state.loadingState.value = LoadingState.Loading
                            viewModel.loadJob = viewModel.launch {
                                viewModel.run { loadDataSource(useReset = false) }
                            }
                        }
                    }
                }
            })

            this.setOnTouchListener(PharmaciesCartSearchTouchListener(this))
        }

        //region Button
        vb.mapButton.setOnClickListener(
            PharmaciesCartListClickListener(this, 3)
        )

        vb.cityButton.setOnClickListener(
            PharmaciesCartListClickListener(this, 4)
        )
        //endregion

        //region Filter button Click Listener

        // === Found product ===
        vb.filterAllProduct.setOnClickListener(
            PharmaciesCartListClickListener(this, 5)
        )

        // === Delivery ===
        vb.filterDelivery.setOnClickListener(
            PharmaciesCartListClickListener(this, 6)
        )
        // endregion

        // region Applied filters list
        vb.horizontalList.also {
            // Horizontal chip list driven by easyAdapter and filterController.
            it.adapter = easyAdapter
            // Layout Manager
            it.layoutManager =
                LinearLayoutManager(this.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // ItemDecoration
            val margin = ViewUtils.dpToPx(16.0f)
            // Spacing between chips is one sixth of the 16 dp edge spacing; at 3x density the
            // edges get 48 px and the chips are 8 px apart.
            it.addItemDecoration(
                CompilationHorizontalAdapterDecorator(
                    edgeSpacing = margin,
                    itemSpacing = margin / 6
                )
            )
        }
        // endregion

        vb.let {
            it.cityButton.setOnClickListener(
                PharmaciesCartListClickListener(this, 7)
            )

            // region : Main Filters
            it.filterAllProduct.setOnClickListener(
                PharmaciesCartListClickListener(this, 0)
            )

            it.filterDelivery.setOnClickListener(
                PharmaciesCartListClickListener(this, 1)
            )

            //endregion
        }
        //region UI View Events
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view lifecycle scope, so collection stops when the view is
            // destroyed. If the delegate is null when this starts, nothing is collected.
            cartAdapterDelegate?.flow?.collect {
                when (it) {
                    is PharmacyCartAdapterFlow.PharmacyItemClicked -> {
                        val pharmacyVo: PharmacyCartVO = it.pharmacy
                        // Open pharmacies' details
                        if (pharmacyVo.availStore != PharmacyCartVO.AvailType.NONE && pharmacyVo.availableOrders) {
                            viewModel.getRouter()
                                .forward(
                                    "cart_pharmacy_details_fragment_screen",
                                    TransitionData(
                                        bundleOf(
                                            "cart_composition_arg_params" to CartCompositionScreen.Params(
                                                pharmacy = pharmacyVo.toPharmacyVO(),
                                                pharmacyAvail = pharmacyVo.availStore.ordinal,
                                                availableOrders = pharmacyVo.availableOrders
                                            )
                                        )
                                    )
                                )
                            // After moving to the details screen, the view model's running jobs
                            // are cancelled.
                            viewModel.cancelJobs()
                        }
                        else if (!pharmacyVo.availableOrders) {
                            viewModel.messageController.showToastRes(R.string.cart_pharmacies_msg_cant_order_this_pharmacy)
                        }
                    }

                    is PharmacyCartAdapterFlow.PharmacyGetPriceClicked -> {
                        val pharmacyVo: PharmacyCartVO = it.pharmacy
                        val pharmacyPosition = it.position

                        // pendingJobs holds at most one price request per pharmacyId. Taps are
                        // ignored while that job is active; a finished or cancelled job allows a
                        // new request.
                        val pendingJob = viewModel.pendingJobs[pharmacyVo.pharmacyId]

                        // init single job for one pharmacy
                        if (pendingJob == null || !pendingJob.isActive) {
                            viewModel.pendingJobs[pharmacyVo.pharmacyId] = viewModel.launch {
                                // The adapter position is passed along with the pharmacy to
                                // getPharmacyPrice.
                                viewModel.getPharmacyPrice(pharmacyPosition, it.pharmacy)
                            }
                        }
                    }
                }
            }
        }

        // One-shot events from the view model are handled here.
        viewModel.eventFlow.observeEvents(this) {
            when (it) {
                is PharmaciesCartListEvent.PharmaciesEmptyEvent -> {
                    // When the list is empty, the event goes to the parent listener if there is
                    // one; otherwise it is dropped.
                    searchListener?.onViewEvent()
                }
                is PharmaciesCartListEvent.OpenFilters -> {
                    //device keyboard hide
                    AndroidUtils.hideKeyboardFromFocus(activity)
                    //show cartfilter screen
                    val bundle = Bundle().apply {
                        putParcelable(
                            "pharmacies_cart_filter_arg_params",
                            PharmaciesCartFilterScreen.Params("pharmacies_cart_list_filter_fragment_result")
                        )
                    }
                    // The result key matches the listener registered in onCreate, so the filter
                    // screen's result reaches PharmaciesCartListRefreshListener with code 1.
                    cartViewBuilder.showWithArgs(requireActivity(), "pharmacies_cart_filter_screen", bundle)
                }
                is PharmaciesCartListEvent.OpenCity -> {
                    AndroidUtils.hideKeyboardFromFocus(activity)
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "city_selectable_arg_params", CitySelectableScreen.Params(
                            "pharmacies_cart_list_city_selectable_fragment_result",
                            ""
                        )
                    )
                    // The city screen reports back under the key that onCreate registers with code
                    // 2.
                    cartViewBuilder.showWithArgs(requireActivity(), "city_selectable_screen", bundle)
                }
                is PharmaciesCartListEvent.ScrollToTheFirstPosition -> {
                    // Jumps back to the top of the list without scrolling through the rows in
                    // between.
                    vb.recyclerView.scrollToPosition(0)
                }
                is PharmaciesCartListEvent.NotifyItemEvent -> {
                    // Redraws one row at the position carried by the event, for example after its
                    // price has loaded.
                    pharmacyAdapter?.notifyItemChanged(it.position)
                }
            }
        }

        //endregion

        viewModel.state.let {

            // region Refresh indicator loading state
            bindProperty(it.loadingState) { loadingState ->
                vb.refreshLayout.isRefreshing = loadingState is LoadingState.Loading
            }
            //endregion

            bindProperty(it.selectedValue) { pagingData: PagingData<PharmacyCartVO>? ->
                try {
                    // submitData suspends, so it runs in the view lifecycle scope. Null paging
                    // data is submitted as an empty list.
                    viewLifecycleOwner.lifecycleScope.launch {
                        pharmacyAdapter?.submitData(pagingData ?: PagingData.empty())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // region Applied filters
            bindProperty(it.items) { itemList: List<PharmacyFilterItemView> ->
                easyAdapter.setItems(itemList
                    .sortedBy { sortItem -> sortItem.filterType}, filterController)
            }
            // endregion

            // region filter product
            bindProperty(it.filterState) { state ->
                val (visible, value) = state
                // filterState is split into visibility and value; a hidden chip still receives its
                // value.
                vb.filterAllProduct.visibility = if (visible) View.VISIBLE else View.GONE
                vb.filterAllProduct.setValue(value)
            }
            //endregion

            // region filter delivery
            bindProperty(it.filterSelection) { state ->
                val (visible, value) = state
                vb.filterDelivery.visibility = if (visible) View.VISIBLE else View.GONE
                vb.filterDelivery.setValue(value)
            }
            // endregion

            // region ProgressBar
            bindProperty(it.isLoading) { isLoading: Boolean ->
                vb.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            // endregion

            //region Found TextView
            bindProperty(it.count) { foundCount ->
                vb.filterPreviewCount.also { textView ->
                    textView.visibility = if (foundCount > 0) View.VISIBLE else View.GONE
                    // A count of 0 or less hides the text; for example, 12 is shown as "12".
                    textView.text = foundCount.toString()
                }
            }
            //endregion
        }
    }

    //region onCreate, onDetach
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the activity's fragment manager, with this fragment as lifecycle owner.
        // Results are delivered once the fragment is at least started, and the listener is removed
        // when the fragment is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_cart_list_filter_fragment_result",
            this,
            PharmaciesCartListRefreshListener(this, 1))

        // The city screen's result arrives under this key and goes to the refresh listener with
        // code 2.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "pharmacies_cart_list_city_selectable_fragment_result",
            this,
            PharmaciesCartListRefreshListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter, whose load-state listener refers to this view's binding, and the
        // delegate whose flow was collected for that view.
        pharmacyAdapter = null
        cartAdapterDelegate = null
    }

    override fun onDetach() {
        super.onDetach()
        // The parent listener is released once the fragment leaves its host.
        searchListener = null
    }
    //endregion

    //region onAttach
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is kept only when the parent fragment implements
        // SearchPharmaciesViewListener; otherwise it stays null and empty-list events reach no
        // one.
        if (parentFragment is SearchPharmaciesViewListener) {
            searchListener = parentFragment as SearchPharmaciesViewListener?
        }
    }
    //endregion

    companion object
}
