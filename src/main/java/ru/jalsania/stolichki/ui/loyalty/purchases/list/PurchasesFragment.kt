/*
 * Shows a paged list of loyalty purchases inside a parent tab fragment. Dagger injects an assisted
 * factory, whose providers feed a hand-built ViewModelProvider.Factory, and the resulting view
 * model exposes a state whose bindable properties drive the screen. Paging data from that state
 * goes into a Paging3 adapter, while the title and loading flags are passed to the parent fragment
 * when it is a ParentPurchaseTabFragment. Tapping a row turns it into a PurchaseVO and hands a
 * bundle with it and the current search query to the local tabs router. Injection in
 * setupComponent must happen before the view model is first read.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import ru.jalsania.core.ListItemModel
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.datepicker.d
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.model.domain.loyalty.vo.PurchaseVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentBonusPurchasesBinding
import ru.jalsania.stolichki.ui.common.Paging3ListAdapter
import ru.jalsania.stolichki.ui.loyalty.purchases.ParentPurchaseTabFragment
import ru.jalsania.stolichki.ui.loyalty.purchases.PurchasesTabFragment
import ru.jalsania.stolichki.ui.loyalty.purchases.details.PurchaseScreen
import ru.jalsania.stolichki.ui.loyalty.purchases.list.adapter.PurchaseAdapterDelegate
import ru.jalsania.stolichki.ui.loyalty.purchases.list.adapter.data.PurchaseData
import ru.jalsania.stolichki.utils.ViewUtils

@StabilityInferred(parameters = 0)
class PurchasesFragment : BaseFlowFragment(R.layout.fragment_bonus_purchases) {

    /**
     * Holds providers only; their get calls are made inside the custom factory below, when the
     * view model is first created.
     */
    @Inject
    lateinit var viewModelFactory: PurchasesViewModel_AssistedFactory

    /**
     * Must run before viewModel is first accessed, because the factory reads viewModelFactory,
     * which is lateinit and throws if it is still unset.
     */
    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    private val vb: FragmentBonusPurchasesBinding by viewBinding(FragmentBonusPurchasesBinding::bind)

    // Создаём ViewModel через Assisted Injection API
    private val viewModel: PurchasesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelProvider keeps one instance per fragment store, so create runs only when no
        // PurchasesViewModel is stored yet; the lazy takes no lock, so it must be read from one
        // thread.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val factory = viewModelFactory
                    // requireArguments throws if the fragment was created without arguments; the
                    // cast is unchecked because the factory ignores modelClass and always builds a
                    // PurchasesViewModel.
                    return PurchasesViewModel(
                        requireArguments(),
                        factory.loyaltyPurchasesInteractor.get(),
                        factory.localNavigationHolder.get(),
                        factory.dispatchersProvider.get()
                    ) as T
                }
            }
        ).get(PurchasesViewModel::class.java)
    }

    /**
     * Инициализируем Paging3ListAdapter с нужными делегатами
     */
    private val adapter by lazy {
        Paging3ListAdapter.Builder()
            .apply {
                // The cast widens the delegate to the adapter's ListItemModel type so that it can
                // be registered.
                @Suppress("UNCHECKED_CAST")
                addDelegate(PurchaseAdapterDelegate(
                    onItemClick = { purchase: PurchaseData ->
                        val bundle = Bundle()
                        val purchaseVO = PurchaseVO(
                            purchase.id,
                            purchase.operation,
                            purchase.date,
                            purchase.pharmacyId,
                            purchase.pharmacyAddress,
                            purchase.sum,
                            purchase.debit,
                            purchase.credit,
                            purchase.itemCount
                        )
                        bundle.putParcelable(
                            "purchase_arg_params",
                            PurchaseScreen.Params(purchaseVO, viewModel.searchQuery)
                        )
                        val router = viewModel.localNavigationHolder
                            .getCicerone("LocalNavigation.MainTabs").router
                        d.x(bundle, router, "purchase_fragment_screen")
                    }
                ) as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
            }
            .build()
            .apply {
                // The progress bar shows only while a refresh is loading, and only when the parent
                // is a PurchasesTabFragment; with any other parent the listener does nothing.
                addLoadStateListener { combinedLoadStates ->
                    (parentFragment as? PurchasesTabFragment)?.run {
                        if (combinedLoadStates.refresh is LoadState.Loading) {
                            vb.progressBar.isVisible = true
                        } else {
                            vb.progressBar.isVisible = false
                        }
                    }
                }
            }
    }

    /**
     * Точка входа во фрагмент
     */
    override fun onViewReady(savedInstanceState: Bundle?, fragmentIsRecreated: Boolean) {
        val linearLayoutManager = LinearLayoutManager(requireContext())

        // The margin is given as 8 dp and converted to pixels.
        val divider = HorizontalDividerItemDecoration.Builder(requireContext())
            .margin(ViewUtils.dpToPx(8f))
            .colorResId(R.color.items_divider)
            .build()
        with(vb.list) {
            isSaveEnabled = true
            layoutManager = linearLayoutManager
            addItemDecoration(divider)
            adapter = this@PurchasesFragment.adapter
        }

        /**
         * Подписываемся на свойства состояния
         */
        with(viewModel.state) {
            bindProperty(pagingData) { data ->
                viewLifecycleOwner.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitData(data as PagingData<ListItemModel>)
                }
            }
            // The title text goes to the parent's showError; with any other parent type, nothing
            // happens.
            bindProperty(title) { title ->
                (parentFragment as? ParentPurchaseTabFragment)?.showError(title)
            }
            bindProperty(isLoading) { isLoading ->
                (parentFragment as? ParentPurchaseTabFragment)?.setLoading(!isLoading)
            }
        }
    }

    companion object
}
