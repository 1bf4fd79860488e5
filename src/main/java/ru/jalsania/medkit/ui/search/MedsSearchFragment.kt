/*
 * Shows a paged product search list and opens a product's details when one is tapped. A child
 * toolbar fragment sends query and filter pairs, which are written into the view model before the
 * adapter refreshes. The view model's paging flow fills the adapter, and a load-state listener
 * picks the list, the empty view or the not-found view. A tap from the adapter delegate becomes a
 * navigation event that goes out through the view model's event LiveData and comes back to
 * handleViewEvent.
 */
package ru.jalsania.medkit.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentSearchMedsBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.CartVO
import ru.jalsania.medkit.model.meds.vo.DrugDetailsVO
import ru.jalsania.medkit.model.meds.vo.MedsVO
import ru.jalsania.medkit.model.product.equality.ProductEquality
import ru.jalsania.medkit.model.user_event.vo.UserEventTypeVO
import ru.jalsania.medkit.model.user_event.vo.UserEventVO
import ru.jalsania.medkit.ui.search.adapter.ProductAdapter
import ru.jalsania.medkit.ui.search.adapter.ProductAdapterDelegate
import ru.jalsania.medkit.viewmodel.search.MedsSearchViewModel

class MedsSearchFragment : BaseFragment(R.layout.fragment_search_meds) {
    lateinit var vb: FragmentSearchMedsBinding

    lateinit var mAdapter: ProductAdapter

    /**
     * Kept so onDestroyView can remove it. The adapter is built in onCreate and outlives each
     * view, so without removal it would keep calling a listener bound to a destroyed binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    @Inject
    lateinit var productEquality: ProductEquality

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read lazily on first access, so viewModelFactory must be injected before
     * viewModel or _viewModel is first used.
     */
    val _viewModel by viewModels<MedsSearchViewModel> { viewModelFactory }
    public override val viewModel get() = _viewModel
    val adapterDelegate = ProductAdapterDelegate()

    // Set when the toolbar search reports a non-empty query
    var hasQuery = false

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectMedsSearchFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, so paged data survives view recreation. Identity
        // equality matches items across pages, and content equality decides whether a matched row
        // is rebound.
        mAdapter = ProductAdapter.Builder()
            .diffItemCallback(
                productEquality.identityEquality, productEquality.contentEquality
            ).register(adapterDelegate)
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb = FragmentSearchMedsBinding.bind(view).also { binding ->
            val listener: (CombinedLoadStates) -> Unit = {
                val isLoading = it.refresh is LoadState.Loading
                binding.swipeRefresh.isRefreshing = isLoading
                if (mAdapter.itemCount < 1 && !isLoading) {
                    // Example: refresh finishes with 0 items. If the last query was non-empty, the
                    // not-found view shows; if it was empty, the empty view shows. While refresh
                    // is Loading, the list stays visible even when it has no items.
                    if (hasQuery) {
                        binding.searchNotFoundView.isVisible = true
                        binding.searchEmptyView.isVisible = false
                    } else {
                        binding.searchEmptyView.isVisible = true
                        binding.searchNotFoundView.isVisible = false
                    }
                    binding.drugsRecyclerView.isVisible = false
                } else {
                    binding.searchEmptyView.isVisible = false
                    binding.searchNotFoundView.isVisible = false
                    binding.drugsRecyclerView.isVisible = true
                }
            }
            loadStateListener = listener
            mAdapter.addLoadStateListener(listener)
            updateToolbar(getString(R.string.search_product_title))
            binding.drugsRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
            binding.drugsRecyclerView.adapter = mAdapter

            // Pulling to refresh only clears the spinner; it does not reload the pages.
            binding.swipeRefresh.setOnRefreshListener {
                binding.swipeRefresh.isRefreshing = false
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier tap if a new one arrives before it
            // finishes.
            adapterDelegate.events.collectLatest {
                // Cart prices are converted to Double, while the details keep the item's own price
                // fields.
                val meds = MedsVO(
                    medsDetails = DrugDetailsVO(
                        id = it.id,
                        name = it.name,
                        receipt = it.receipt,
                        image = it.image,
                        price = it.price,
                        priceDiscount = it.priceDiscount
                    ),
                    cart = CartVO(
                        price = it.price.toDouble(),
                        priceDiscount = it.priceDiscount.toDouble()
                    )
                )
                val events = _viewModel.eventLiveData
                val bundle = Bundle()
                // The receiving screen must read these exact string keys.
                bundle.putParcelable("ExtraData.Meds.Data", meds)
                bundle.putParcelable(
                    "ExtraData.UserEvent.Data",
                    UserEventVO(
                        type = 1,
                        typeDetails = UserEventTypeVO(
                            id = it.id,
                            name = it.name
                        )
                    )
                )
                // The event is posted to the view model's LiveData rather than navigating here,
                // and it returns through handleViewEvent.
                BaseViewModel.postEvent(events, NavigationEvent(R.id.action_search_to_meds_details, bundle))
            }
        }
        // If the toolbar child fragment is absent or has no queryFlow, the ?. chain skips
        // collection, and hasQuery stays false.
        viewLifecycleOwner.lifecycleScope.launch {
            (childFragmentManager.findFragmentById(R.id.toolbarFragment) as ToolbarSearchMedsFragment?)
                ?.queryFlow?.collectLatest {
                    hasQuery = it.first.isNotEmpty()
                    _viewModel.query = it.first
                    _viewModel.hasFilters = it.second
                    // All three view-model fields are written before mAdapter.refresh(), so a
                    // reload that reads them sees the new query, filters and first-page flag.
                    _viewModel.firstPage = true
                    mAdapter.refresh()
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // With collectLatest, a newly emitted PagingData cancels the submission of the
            // previous one.
            _viewModel.getProductFlow().collectLatest {
                mAdapter.submitData(it)
            }
        }
    }

    override fun onDestroyView() {
        // The listener is removed before super so it is never called with the old binding after
        // the view is gone.
        loadStateListener?.let { mAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

    override fun handleViewEvent(viewEvent: ViewEvent) {
        super.handleViewEvent(viewEvent)
        // Only NavigationEvent leads to navigation here, with no nav options; other events are
        // handled by the base class alone.
        if (viewEvent is NavigationEvent) {
            findNavController().navigate(
                viewEvent.navScreenResId, viewEvent.bundle, null
            )
        }
    }
}
