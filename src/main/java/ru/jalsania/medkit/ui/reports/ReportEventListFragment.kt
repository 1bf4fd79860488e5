package ru.jalsania.medkit.ui.reports

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.jalsania.core.ui.adapter.BaseViewHolder
import ru.jalsania.core.ui.adapter.IAdapterDelegate
import ru.jalsania.core.utils.ViewUtils
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.ListItemModel
import ru.jalsania.medkit.ui.adapter.ListItemPagedDelegateAdapter
import ru.jalsania.medkit.ui.user_event.list.UserEventListFragment
import ru.jalsania.medkit.ui.user_event.list.adapter.UserEventAdapterDelegate
import ru.jalsania.medkit.utils.hideKeyboard
import ru.jalsania.medkit.viewmodel.reports.ReportEventListViewModel
import ru.jalsania.medkit.viewmodel.reports.ReportEventListViewModel_AssistedFactory
import ru.jalsania.medkit.viewmodel.user_event.list.UserEventListViewModel

class ReportEventListFragment : UserEventListFragment() {

    @Inject
    lateinit var _viewModelFactory: ReportEventListViewModel_AssistedFactory

    /**
     * Built from the assisted factory's providers on first access, after inject().
     * ViewModelProvider keeps the instance in this fragment's store, so create() runs once per
     * store and ignores modelClass.
     */
    private val viewModelLazy by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ReportEventListViewModel(
                        _viewModelFactory.contextProvider.get(),
                        _viewModelFactory.userEventInteractorProvider.get(),
                        _viewModelFactory.reminderInteractorProvider.get()
                    ) as T
                }
            }
        ).get(ReportEventListViewModel::class.java)
    }

    private val adapterDelegate = UserEventAdapterDelegate()

    /**
     * Assigned after super.onCreate, so it replaces any adapter the base class set there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userEventsAdapter = ListItemPagedDelegateAdapter.Builder().apply {
            // Unchecked cast: the delegate is declared for a narrower item type than the adapter
            // expects.
            addDelegate(adapterDelegate as IAdapterDelegate<BaseViewHolder<ListItemModel>, ListItemModel>)
        }.build()
    }

    public override val viewModel get() = viewModelLazy
    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectReportEventListFragment(this)
    }

    override fun getUserEventListViewModel(): UserEventListViewModel = viewModelLazy

    override fun setupViews() {
        super.setupViews()
        updateToolbar(getString(R.string.search_event))

        hideKeyboard()

        vb.filterContainer.visibility = View.GONE
        // 84 dp bottom padding, converted to pixels for the current density.
        vb.recyclerView.setPadding(0, 0, 0, ViewUtils.dpToPx(84f))

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and restarts on recreation.
        viewLifecycleOwner.lifecycleScope.launch {
            adapterDelegate.itemFlow
                .collect { item ->
                    viewModelLazy.openUserEventDetails(item)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The position is dropped; both flows open the same details screen.
            adapterDelegate.positionedItemFlow
                .collect { pair ->
                    viewModelLazy.openUserEventDetails(pair.first)
                }
        }

        vb.filterArchive.visibility = View.VISIBLE
        vb.icon.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_select_all
            )
        )
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()
        // The emitted value is ignored; any emission shows the archive filter.
        viewModelLazy.archived.observe(viewLifecycleOwner) {
            vb.filterArchive.visibility = View.VISIBLE
        }
    }
}
