/*
 * Shows a list of report items for a date period in one RecyclerView, built from four adapter
 * delegates and fed by the view model's reportLiveData. Taps on the period row open a calendar
 * dialog with the current period text and date range. The range picked there comes back through
 * the back stack entry's saved state, is stored in the view model and triggers a reload. Taps on a
 * report row open the report-by-type screen. Both navigations are posted to the view model's event
 * LiveData as NavigationEvent and performed in handleViewEvent.
 */
package ru.jalsania.medkit.ui.reports.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.difflist.adapter.DiffListAdapter
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentReportByEventBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.interactor.ReportInteractor
import ru.jalsania.medkit.ui.adapter.ListItemDelegateAdapterWithoutPaging
import ru.jalsania.medkit.ui.reports.list.adapter.ChartAdapterDelegate
import ru.jalsania.medkit.ui.reports.list.adapter.ReportAdapterDelegate
import ru.jalsania.medkit.ui.reports.list.adapter.ReportByEventAdapterDelegate
import ru.jalsania.medkit.ui.reports.list.adapter.ReportPeriodAdapterDelegate
import ru.jalsania.medkit.viewmodel.reports.ReportListByEventViewModel
import ru.jalsania.medkit.viewmodel.reports.ReportListByEventViewModel_AssistedFactory

class ReportListByEventFragment : BaseFragment(R.layout.fragment_report_by_event) {

    /**
     * The lazy viewModel reads this field, so inject() must have filled it before viewModel is
     * first used.
     */
    @Inject
    lateinit var viewModelFactory: ReportListByEventViewModel_AssistedFactory
    /**
     * ViewModelProvider keeps one instance per fragment store, so create runs only when none
     * exists yet. It passes the fragment arguments and the interactor taken from the injected
     * factory's provider. NONE means no locking, so it should be read from one thread.
     */
    public override val viewModel: ReportListByEventViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast to T is unchecked, but only ReportListByEventViewModel is ever requested
            // from this provider.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ReportListByEventViewModel(arguments, viewModelFactory.dependencyProvider.get() as ReportInteractor) as T
        })[ReportListByEventViewModel::class.java]
    }

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: FragmentReportByEventBinding
    lateinit var reportEventListAdapter: ListItemDelegateAdapterWithoutPaging

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb = FragmentReportByEventBinding.bind(view)

        updateToolbar(resources.getString(R.string.reports_fragment_title))

        val recyclerView = vb.recyclerView

        val builderList = ListItemDelegateAdapterWithoutPaging.Builder().apply {
            addDelegate(ReportByEventAdapterDelegate())

            val reportPeriodAdapterDelegate = ReportPeriodAdapterDelegate()
            // Collection runs in the view lifecycle scope, so it stops when the view is destroyed,
            // and collectLatest cancels a handler still running when a newer tap arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                reportPeriodAdapterDelegate.events.collectLatest {
                    // The calendar dialog hands its result back through the back stack entry's saved state
                    navEntry?.savedStateHandle?.let { handle ->
                        // The handle stores a result after handing it to the LiveData, so the
                        // remove below is undone: the last sheet's result is dropped first.
                        handle.remove<Any>("Dialog.Calendar")
                        handle.getLiveData<Pair<String, Pair<Calendar, Calendar>>>("Dialog.Calendar")
                            .observe(viewLifecycleOwner) { result ->
                                if (result != null) {
                                    // The result holds the period label first and the (from, to)
                                    // calendars second.
                                    val (dateFrom, dateTo) = result.second
                                    viewModel.periodText = result.first
                                    viewModel.dateRange = Pair(dateFrom, dateTo)
                                    val dateFormat = viewModel.isoDateFormat
                                    // Both ends are formatted with the same isoDateFormat that
                                    // onResume uses, so both paths request data in one format.
                                    viewModel.loadUserEventData(
                                        dateFormat.format(dateFrom.time),
                                        dateFormat.format(dateTo.time)
                                    )
                                }
                                // Clearing the key after handling keeps a later getLiveData call
                                // for this key from starting with the stale result; a null value
                                // is skipped above for the same reason.
                                navEntry?.savedStateHandle
                                    ?.remove<Pair<String, Pair<Calendar, Calendar>>>("Dialog.Calendar")
                            }
                    }

                    // The tapped item's period text and the current dateRange go to the dialog, so
                    // it can start from the present selection. Kotlin Pair and Calendar are both
                    // Serializable, which putSerializable needs.
                    val searchPeriod = it.period
                    val bundle = Bundle().apply {
                        putString("ExtraData.Dialog.String", searchPeriod)
                        putSerializable("ExtraData.Dialog.Calendar", viewModel.dateRange)
                    }
                    // Navigation is posted as an event rather than done here, so handleViewEvent
                    // performs it.
                    BaseViewModel.postEvent(viewModel.eventLiveData, NavigationEvent(R.id.dialog_calendar, bundle))
                }
            }
            addDelegate(reportPeriodAdapterDelegate)

            addDelegate(ChartAdapterDelegate())

            val reportAdapterDelegate = ReportAdapterDelegate()
            viewLifecycleOwner.lifecycleScope.launch {
                reportAdapterDelegate.eventFlow.collectLatest {
                    // The tapped item must be Parcelable for putParcelable, and the boolean extra
                    // is always true from this screen.
                    BaseViewModel.postEvent(viewModel.eventLiveData, NavigationEvent(R.id.reportByTypeFragment, Bundle().apply {
                            putParcelable("ExtraData.Report.Data", it)
                            putBoolean("ExtraData.Report.Boolean", true)
                        }))
                }
            }
            addDelegate(reportAdapterDelegate)
        }

        reportEventListAdapter = builderList.build()

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = reportEventListAdapter

        // Each new list is diffed into the adapter rather than replacing it wholesale.
        viewModel.reportLiveData.observe(viewLifecycleOwner) {
            DiffListAdapter.submitList(reportEventListAdapter, it.list)
        }
    }

    /**
     * Reloads on every resume, including a return from another screen, using the range kept in the
     * view model.
     */
    override fun onResume() {
        super.onResume()
        val dateFormat = viewModel.isoDateFormat
        val dateFrom = dateFormat.format(viewModel.dateRange.first.time)
        val dateTo = dateFormat.format(viewModel.dateRange.second.time)
        viewModel.loadUserEventData(dateFrom, dateTo)
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectReportListByEventFragment(this)
    }

    /**
     * Only NavigationEvent is acted on here; every event is still passed to the base class first.
     */
    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        when (event) {
            is NavigationEvent -> with(NavHostFragment.findNavController(this)) {
                navigate(event.navScreenResId, event.bundle)
            }
        }
    }

}
