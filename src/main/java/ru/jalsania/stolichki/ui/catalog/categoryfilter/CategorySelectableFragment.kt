/*
 * Shows the child categories of one catalog in a pull-to-refresh list. Tapping a row asks the view
 * model to navigate deeper, and a "show all" view resets to the full tree. The view model is built
 * by hand from injected providers; since viewModelFactory is lateinit, injection through inject()
 * must happen before viewModel is first read. Each view creation seeds the title LiveData, wires
 * clicks and refresh to the view model, then observes title, categories, loading and connectivity
 * to update the toolbar, list, spinner and offline layout.
 */
package ru.jalsania.stolichki.ui.catalog.categoryfilter

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import android.util.SparseArray
import javax.inject.Inject
import ru.jalsania.core.ui.ActivityToolbarListener
import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.ui.difflist.adapter.composite.CompositeDiffListAdapterDelegateWithoutSticky
import ru.jalsania.core.ui.fragment.BaseChildFragment
import ru.jalsania.model.domain.catalog.vo.CatalogVO
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCategorySelectableBinding
import ru.jalsania.stolichki.databinding.LayoutNotInternetConnectionBinding
import ru.jalsania.stolichki.ui.catalog.catalog.category.adapter.ChildCategoryAdapterDelegate
import ru.jalsania.stolichki.utils.AndroidUtils

class CategorySelectableFragment : BaseChildFragment(R.layout.fragment_category_selectable) {

    companion object

    @Inject
    lateinit var viewModelFactory: CategorySelectableViewModel_AssistedFactory

    /**
     * Stays null until the first onViewCreated, which is how that method knows whether to build
     * it.
     */
    private var adapterDelegate: CompositeDiffListAdapterDelegateWithoutSticky<BaseViewHolder<CatalogVO>, CatalogVO>? = null

    private val vb by viewBinding(FragmentCategorySelectableBinding::bind)

    // The no-connection layout is bound from the fragment's own root view
    private val vbInternetConnection by viewBinding(LayoutNotInternetConnectionBinding::bind)

    /**
     * Lazy without synchronization, so it must first be read on the main thread. ViewModelProvider
     * returns the stored instance once one exists, so the factory below runs only when this
     * fragment has no view model stored yet.
     */
    override val viewModel: CategorySelectableViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each dependency is pulled from its provider only at creation time. The unchecked
                // cast holds because this factory is only ever asked for
                // CategorySelectableViewModel.
                return CategorySelectableViewModel(
                    schedulerProvider = viewModelFactory.schedulerProvider.get(),
                    categorySelectable = viewModelFactory.categorySelectable.get(),
                    localNavigationHolder = viewModelFactory.localNavigationHolder.get(),
                    catalogInteractor = viewModelFactory.catalogInteractor.get(),
                    catalog = viewModelFactory.catalog.get(),
                    categoryTitleId = viewModelFactory.categoryTitleId.get()
                ) as T
            }
        }).get(CategorySelectableViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        (activity as? ActivityToolbarListener)
            ?.setupToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen resets the title to the current
        // catalog's name. The title observer below receives this value as soon as it attaches.
        viewModel.selectedCategoryForTitle
            .value = viewModel.catalog.name

        // The adapter outlives the view, so the click handler is set once rather than on
        // every view creation.
        if (adapterDelegate == null) {
            // The callback receives the tapped CatalogVO; the keyboard is hidden after navigation
            // is requested.
            val rows = ChildCategoryAdapterDelegate {
                viewModel.navigateNext(it)
                AndroidUtils.hideSoftKeyboard(requireActivity())
            }
            // Key 0 in the sparse array registers the row delegate. Identity and content equality
            // are taken from a throwaway CatalogVO and drive the list diffing.
            adapterDelegate = CompositeDiffListAdapterDelegateWithoutSticky(
                CatalogVO().identityEquality, CatalogVO().contentEquality, SparseArray<Any>().apply { put(0, rows) }
            )
        }

        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        with(vb.categoryRecyclerView) {
            // Tells RecyclerView that item updates never change its own size, so it skips
            // re-measuring on each update.
            setHasFixedSize(true)
            adapter = adapterDelegate
            this.layoutManager = layoutManager
        }

        vb.swipeRefreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_primary_green))
            setOnRefreshListener { viewModel.refresh() }
        }

        vb.viewShowAllCategories.root.setOnClickListener {
            viewModel.showFullCategories()
            AndroidUtils.hideSoftKeyboard(requireActivity())
        }

        // The retry button on the offline layout reuses the same refresh path as the pull gesture.
        vbInternetConnection.internetConnectionButton.setOnClickListener {
            viewModel.refresh()
        }

        // setupToolbar is repeated here, besides onResume, so the toolbar is rebuilt on every
        // title change.
        viewModel.selectedCategoryForTitle
            .observe(viewLifecycleOwner) { category ->
                (activity as? ActivityToolbarListener)?.setupToolbar()
                (activity as? ActivityToolbarListener)?.updateTitle()
                // Compares names rather than objects. The default catalog's name means the top
                // level is shown, so "show all" is hidden; any other name shows it.
                if (category == CatalogVO.Default.create().name) {
                    vb.viewShowAllCategories.root.visibility = View.GONE
                } else {
                    vb.viewShowAllCategories.root.visibility = View.VISIBLE
                }
            }

        viewModel.selectedCatalogCategories
            .observe(viewLifecycleOwner) {
                adapterDelegate?.let { adapter -> DiffListAdapter.submitList(adapter, it) }
            }

        viewModel.isLoading
            .observe(viewLifecycleOwner) { isLoading ->
                vb.swipeRefreshLayout.isRefreshing = isLoading
            }

        viewModel.isInternetConnection
            .observe(viewLifecycleOwner) {
                // The offline layout is visible exactly when the connection flag is false.
                vb.internetConnection.isVisible = it.not()
            }
    }

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }
}
