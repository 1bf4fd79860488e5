/*
 * Shows the user's orders as a paged list with pull-to-refresh, an empty-state placeholder, a
 * filter button and an add button that opens the catalog. onCreate builds the paging adapter
 * around a single OrdersAdapterDelegate and registers result listeners that reload it; onViewReady
 * then attaches that same adapter to the RecyclerView. onViewReady also wires load-state, scroll
 * and click handling, then forwards the view model's paging data and one-off events into the UI.
 * The adapter and the saved scroll state are shared across these callbacks, so onCreate must run
 * before onViewReady.
 */
package ru.jalsania.stolichki.ui.order.list

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.d
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.model.domain.order.vo.OrderVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentOrderBinding
import ru.jalsania.stolichki.ui.order.details.OrderDetailsScreen
import ru.jalsania.stolichki.ui.order.list.adapter.OrdersAdapterDelegate
import ru.jalsania.stolichki.ui.order.list.adapter.Paging3OrderDelegateAdapter
import ru.jalsania.stolichki.ui.order.list.builder.OrderViewBuilder
import ru.jalsania.stolichki.ui.tabs.MainTabsListener

class OrderFragment : BaseFlowFragment(R.layout.fragment_order) {

    @Inject lateinit var viewModelFactory: OrderViewModel_AssistedFactory
    /**
     * Built lazily, without synchronization, through an anonymous factory that pulls four
     * dependencies from the injected viewModelFactory. It must not be read before setupComponent
     * injects, or the lateinit throws. The provider is scoped to this fragment, so create runs
     * only when no OrderViewModel is stored yet.
     */
    val viewModel: OrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val provider = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val assistedFactory = viewModelFactory
                return OrderViewModel(
                    assistedFactory.orderInteractor.get(),
                    assistedFactory.applicationPreference.get(),
                    assistedFactory.localNavigationHolder.get(),
                    assistedFactory.dispatchersProvider.get()
                ) as T
            }
        }
        ViewModelProvider(this, provider)[OrderViewModel::class.java]
    }
    private val vb: FragmentOrderBinding by viewBinding(FragmentOrderBinding::bind)
    @Inject lateinit var orderViewBuilder: OrderViewBuilder

    /**
     * Created in onCreate and shared by every refresh trigger, the RecyclerView and the
     * paging-data binding.
     */
    private var adapter: Paging3OrderDelegateAdapter? = null
    /**
     * Its rootClicks and buttonClicks flows are collected in onViewReady to open details or the QR
     * dialog.
     */
    private val ordersDelegate = OrdersAdapterDelegate()

    /**
     * Last layout-manager state, captured when scrolling goes idle and reapplied after each page
     * update.
     */
    private var listState: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = Paging3OrderDelegateAdapter.Builder()
        @Suppress("UNCHECKED_CAST")
        builder.addDelegate(ordersDelegate as IAdapterDelegate<BaseViewHolder<OrderVO>, OrderVO>)
        if (builder.delegates.size() == 0) {
            throw IllegalArgumentException("Register at least one adapter")
        }
        adapter = Paging3OrderDelegateAdapter(Paging3OrderDelegateAdapter.DIFF_CALLBACK, builder.delegates)

        // Any result posted under either key on the activity's fragment manager reloads the list.
        // Registering with this fragment as lifecycle owner removes the listeners when it is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ORDER_FRAGMENT_FILTER_KEY, this
        ) { _, _ -> adapter?.refresh() }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            ORDER_FRAGMENT_ORDER_DETAILS_KEY, this
        ) { _, _ -> adapter?.refresh() }
    }

    override fun onViewReady(savedInstanceState: Bundle?, isNew: Boolean) {
        vb.titleText.text = getString(R.string.navigation_orders)

        vb.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_primary))
        vb.refreshLayout.setOnRefreshListener { adapter?.refresh() }

        vb.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@OrderFragment.adapter
            addItemDecoration(object :
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) {
                override fun getItemOffsets(
                    outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
                ) {
                    if (vb.recyclerView.adapter?.itemCount != null) {
                        // Each item gets 16dp of space to its right and below it, in addition to
                        // the divider.
                        outRect.right = ViewUtils.dpToPx(16F)
                        outRect.bottom = ViewUtils.dpToPx(16F)
                    }
                }
            })
        }

        vb.filterButton.setOnClickListener(OrderFragmentClickListener(this, 2))

        adapter?.let { pagingAdapter ->
            pagingAdapter.addLoadStateListener { states ->
                vb.refreshLayout.isRefreshing = states.refresh == LoadState.Loading
                // The placeholder appears only once refresh is not Loading, whether NotLoading or
                // Error, and the adapter holds zero items. So a failed first load with no data
                // also shows it.
                vb.emptyResult.root.isVisible = states.refresh != LoadState.Loading &&
                        pagingAdapter.itemCount == 0
            }
        }
        // Remembers the scroll position once scrolling stops so it can be restored after new data arrives
        vb.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Saving only on idle avoids writing state on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    listState = layoutManager?.onSaveInstanceState()
                }
            }
        })

        // Collecting in the view lifecycle scope stops delivering clicks once the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ordersDelegate.rootClicks.collect { order ->
                val bundle = Bundle()
                bundle.putParcelable(
                    "order_details_arg_params",
                    OrderDetailsScreen.Params(order.orderId, order.orderStatusId.ordinal, ORDER_FRAGMENT_ORDER_DETAILS_KEY)
                )
                // The router comes from the Cicerone registered under this name, so the details
                // screen opens inside the main tabs' navigation.
                val router = viewModel.mLocalNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
                d.x(bundle, router, "order_details_fragment_screen")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            ordersDelegate.buttonClicks.collect {
                viewModel.showQrDialog(it)
            }
        }

        vb.emptyResult.textView.setOnClickListener { adapter?.refresh() }
        vb.addButton.setOnClickListener { viewModel.openCatalog() }

        // Each event is handled once as it is received from the view model's channel.
        viewModel.events.receiveAsFlow().observeEvents(this) { event ->
            when (event) {
                is OrderEvent.ShowQrEvent -> {
                    orderViewBuilder.showInFragment(event.bundle, this@OrderFragment, "order_qr_screen")
                }
                is OrderEvent.OpenCatalogEvent -> {
                    // Every attached fragment implementing MainTabsListener is notified, so the
                    // tab switch does not depend on one specific host fragment.
                    requireActivity().supportFragmentManager.fragments
                        .filterIsInstance(MainTabsListener::class.java)
                        .forEach { it.onTabSelected() }
                }
            }
        }

        // submitData suspends while this PagingData generation is active, so it runs in a child
        // coroutine. The parent then waits for the first pages update before restoring listState.
        // This way the scroll position survives a refresh instead of jumping to the top.
        bindProperty(viewModel.state.pagingData) {
            try {
                viewLifecycleOwner.lifecycleScope.launch {
                    launch { adapter?.submitData(it) }
                    adapter?.onPagesUpdatedFlow?.first()
                    listState?.let { state ->
                        vb.recyclerView.layoutManager?.onRestoreInstanceState(state)
                    }
                }
            } catch (ex: Exception) { ex.printStackTrace() }
        }
    }

    override fun setupComponent() {
        // Fills the @Inject fields; viewModel and orderViewBuilder rely on this having run first.
        AndroidSupportInjection.inject(this)
    }

    companion object {
        const val ORDER_FRAGMENT_FILTER_KEY = "OrderFragmentFilterRequestKey"
        const val ORDER_FRAGMENT_ORDER_DETAILS_KEY = "OrderFragmentOrderDetailsRequestKey"
    }
}
