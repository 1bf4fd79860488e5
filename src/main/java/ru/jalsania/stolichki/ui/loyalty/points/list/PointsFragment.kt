/*
 * Shows a paged list of loyalty points operations inside a tab and feeds paging data from the view
 * model state into a delegate-based adapter. Once injection has filled the assisted factory, the
 * view model is created lazily. onViewReady then binds its state: new PagingData goes to the
 * adapter, and messages and the loading flag go to the parent fragment. Tapping a row copies its
 * fields into a BonusVO and opens the details screen through the main tabs router. The adapter's
 * refresh load state toggles the parent tab's progress bar.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list

import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ListItemModel
import androidx.paging.PagingData
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.d
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.model.domain.loyalty.vo.BonusVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentBonusPointsBinding
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.loyalty.points.ParentPointsTabFragment
import ru.jalsania.stolichki.ui.loyalty.points.PointsTabFragment
import ru.jalsania.stolichki.ui.loyalty.points.details.PointsDetailsScreen
import ru.jalsania.stolichki.ui.loyalty.points.list.adapter.LoyaltyPointsAdapterDelegate
import ru.jalsania.stolichki.utils.ViewUtils

internal class PointsFragment : BaseFlowFragment(R.layout.fragment_bonus_points) {

    /**
     * The binding follows the view lifecycle, so recyclerView can only be read while the view
     * exists.
     */
    private val vb: FragmentBonusPointsBinding by viewBinding(FragmentBonusPointsBinding::bind)

    private val recyclerView: RecyclerView get() = vb.list

    /**
     * Filled by setupComponent; reading viewModel before that makes this lateinit throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: PointsViewModel_AssistedFactory

    // The view model is built by the assisted factory through a fragment-scoped provider
    private val viewModel: PointsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory ignores modelClass and always builds a PointsViewModel; ViewModelProvider
        // keeps the stored instance, so create runs only when none exists yet.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PointsViewModel(viewModelFactory.loyaltyPointsInteractor.get(), viewModelFactory.localNavigationHolder.get(), viewModelFactory.dispatchersProvider.get()) as T
        }).get(PointsViewModel::class.java)
    }

    /**
     * The suppression covers the cast of the delegate to the ListItemModel-typed delegate that
     * addDelegate takes.
     */
    @Suppress("UNCHECKED_CAST")
    private val pointsAdapter by lazy {
        Paging3ListAdapter.Builder()
            .addDelegate(
                LoyaltyPointsAdapterDelegate { data ->
                    val bundle = Bundle()
                    // The clicked row's id is turned into a String; the other fields are copied in
                    // the same order.
                    val bonus = BonusVO(
                        data.operation,
                        data.comment,
                        data.createDate,
                        data.startDate,
                        data.endDate,
                        data.debit,
                        data.credit,
                        data.id.toString()
                    )
                    bundle.putParcelable("points_details_arg_params", PointsDetailsScreen.Params(bonus))
                    // Navigation uses the router of the Cicerone registered under this name, not
                    // one owned by this fragment.
                    val router = viewModel.localNavigationHolder.getCicerone("LocalNavigation.MainTabs").router
                    // Opens the points details screen in the main tabs navigation
                    d.x(bundle, router, "points_details_fragment_screen")
                } as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>
            )
            .build()
            .also {
                // Only the refresh state drives the bar, so append loads at the list end never
                // show it; if the parent is not a PointsTabFragment, nothing happens.
                it.addLoadStateListener { loadStates ->
                    if (loadStates.refresh == LoadState.Loading) {
                        (parentFragment as? PointsTabFragment)?.vb?.progressBar?.isVisible = true
                    } else {
                        (parentFragment as? PointsTabFragment)?.vb?.progressBar?.isVisible = false
                    }
                }
            }
    }

    /**
     * This must run before viewModel is first touched, because the factory fields come from it.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstInit: Boolean) {
        val layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = HorizontalDividerItemDecoration.Builder(requireContext())
            .margin(ViewUtils.dpToPx(DEFAULT_MARGIN_DIVIDER_IN_DP))
            .colorResId(R.color.listItemDivider)
            .build()

        with(recyclerView) {
            // This lets the RecyclerView keep its own saved state, such as the scroll position,
            // across recreation.
            isSaveEnabled = true
            this.layoutManager = layoutManager
            addItemDecoration(dividerItemDecoration)
            adapter = pointsAdapter
        }

        with(viewModel.state) {
            // Each emission is submitted in a coroutine on the view lifecycle scope, because
            // submitData suspends until the next submission; the coroutine is cancelled when the
            // view is destroyed.
            bindProperty(points) { pagingDate ->
                viewLifecycleOwner.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    pointsAdapter.submitData(pagingDate as PagingData<ListItemModel>)
                }
            }

            // Errors are shown only when the parent is a ParentPointsTabFragment; otherwise they
            // are dropped.
            bindProperty(message) {
                (parentFragment as? ParentPointsTabFragment)?.showError(it)
            }

            bindProperty(loading) {
                (parentFragment as? ParentPointsTabFragment)?.setLoading(!it)
            }
        }
    }

    companion object {

        /**
         * Converted to pixels in onViewReady and used as the divider's side inset.
         */
        private const val DEFAULT_MARGIN_DIVIDER_IN_DP = 8f
    }
}
