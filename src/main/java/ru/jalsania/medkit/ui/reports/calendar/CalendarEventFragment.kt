/*
 * Shows a month calendar with marked days and a list of reports for the chosen day. When the view
 * is created, it gives the view model the calendar view's current date and asks for that date's
 * reports. Later taps on a day repeat the same request through onCalendarSelect. The reports
 * stream refills the list and rebuilds the day marks, and the label streams update the header
 * texts. Tapping a report posts a navigation event that carries it, and handleViewEvent navigates
 * on any NavigationEvent it receives.
 */
package ru.jalsania.medkit.ui.reports.calendar

import ru.jalsania.core.viewmodel.BaseViewModel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentCalendarEventBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.interactor.ReportInteractor
import ru.jalsania.medkit.model.reports.vo.ReportVO
import ru.jalsania.medkit.ui.reports.calendar.adapter.CalendarReportListAdapter
import ru.jalsania.medkit.utils.CalendarMixMonth
import ru.jalsania.medkit.viewmodel.reports.CalendarEventViewModel
import ru.jalsania.medkit.viewmodel.reports.CalendarEventViewModel_AssistedFactory

class CalendarEventFragment  :
    BaseFragment(R.layout.fragment_calendar_event),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener,
    View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: CalendarEventViewModel_AssistedFactory

    private lateinit var reportListAdapter: CalendarReportListAdapter<ReportVO>
    private lateinit var binding: FragmentCalendarEventBinding
    /**
     * The factory ignores modelClass and always builds CalendarEventViewModel from the injected
     * interactor, so viewModelFactory must be injected before the first access.
     */
    public override val viewModel: CalendarEventViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarEventViewModel(
                viewModelFactory.dependencyProvider.get() as ReportInteractor
            ) as T
        })[CalendarEventViewModel::class.java]
    }

    /**
     * Builds one marked day with one scheme per color string. An empty colors list gives a day
     * with no schemes; an empty color (an event saved with none picked) takes the day's scheme
     * color, and Color.parseColor throws IllegalArgumentException on any other string it cannot
     * parse.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        colorsArray: List<String>
    ): Calendar {
        Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
            this.schemeColor = -0xff3300
            this.scheme = ""
            colorsArray.forEach { color ->
                this.addScheme(Calendar.Scheme().apply {
                    this.shcemeColor = if (color.isEmpty()) schemeColor else Color.parseColor(color)
                })
            }
        }.let { return it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCalendarEventBinding.bind(view)

        binding.let flowCollect@{ binding ->
            with(binding.mCalendarView) {
                setMonthView(CalendarMixMonth::class.java)
                // The view model is seeded before the select listener is registered, so the first
                // report load is for the calendar view's current day.
                viewModel.setSelectedDate(curYear, curMonth, curDay)
                try {
                    // If selectedDate has no value, the !! throws, the catch below prints it, and
                    // no reports are loaded.
                    val date = viewModel.selectedDate.value?.time!!
                    // For example, 5 March 2022 is formatted as "2022-03-05".
                    val dateForServer = SimpleDateFormat("yyyy-MM-dd").format(date)
                    viewModel.loadReportForDate(dateForServer)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                setOnCalendarSelectListener(this@CalendarEventFragment)
                setOnYearChangeListener(this@CalendarEventFragment)

                binding.tvYear.text = curYear.toString()
                binding.tvLunar.text = curYear.toString()
                binding.tvDay.text = curDay.toString()
            }

            // The mode numbers match CalendarButtonListener: the year text opens year selection,
            // and the buttons move forward or back one month.
            binding.tvYear.setOnClickListener(CalendarButtonListener(binding, 0))
            binding.btnNext.setOnClickListener(CalendarButtonListener(binding, 1))
            binding.btnPrevious.setOnClickListener(CalendarButtonListener(binding, 2))

            // The adapter must be assigned here, before the coroutine below reads its eventFlow.
            reportListAdapter = CalendarReportListAdapter()
            binding.llReportContainer.layoutManager = LinearLayoutManager(requireContext())
            binding.llReportContainer.adapter = reportListAdapter

            // Each emission both replaces the list and rebuilds every day mark from its dates.
            viewModel.reports.observe(viewLifecycleOwner) { reportResponse ->
                reportListAdapter.submitList(reportResponse.reports)
                val map: MutableMap<String, Calendar> = HashMap()
                reportResponse.dates.forEach {
                    // A date such as "2022-03-05" splits into "2022", "03" and "05", which toInt
                    // turns into 2022, 3 and 5. A date with fewer than three parts throws here.
                    val date = it.date.split("-")
                    // The key is the toString of a built Calendar, and the value is a second
                    // Calendar built from the same numbers. Dates whose key strings match replace
                    // earlier entries.
                    map[getSchemeCalendar(
                        date[0].toInt(),
                        date[1].toInt(),
                        date[2].toInt(),
                        it.colors
                    ).toString()] =
                        getSchemeCalendar(date[0].toInt(), date[1].toInt(), date[2].toInt(), it.colors)
                }
                // Hands the rebuilt map to the calendar view, so the marks follow this response.
                binding.mCalendarView.setSchemeDate(map)
            }
            viewModel.weekdayLabel.observe(viewLifecycleOwner) { weekLabel ->
                binding.tvWeekDate.text = weekLabel
            }
            // Replaces the day number set during setup once the view model publishes a month
            // label.
            viewModel.monthLabel.observe(viewLifecycleOwner) { monthLabel ->
                binding.tvDay.text = monthLabel
            }
        }

        updateToolbar(getString(R.string.calendar_of_events))

        // The collection ends when the view is destroyed. collectLatest cancels the handling of a
        // report that has not finished when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            reportListAdapter.eventFlow.collectLatest { report ->
                // Pass the selected report on to the report screen
                val events = viewModel.eventLiveData
                val bundle = Bundle().apply {
                    putParcelable("ExtraData.Report.Data", report)
                    putBoolean("ExtraData.Report.Boolean", true)
                }
                // Posts into the view model's event LiveData. The navigation itself happens in
                // handleViewEvent.
                BaseViewModel.postEvent(events, NavigationEvent(R.id.action_global_reportDetailsFragment, bundle))
            }
        }

    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectCalendarEventFragment(this)
    }

    /**
     * Called when the user picks a day. It repeats the setup load, with the same null handling,
     * for that day.
     */
    override fun onCalendarSelect(calendar: Calendar) {
        viewModel.setSelectedDate(calendar.year, calendar.month, calendar.day)
        try {
            val date = viewModel.selectedDate.value?.time!!
            val dateForServer = SimpleDateFormat("yyyy-MM-dd").format(date)
            viewModel.loadReportForDate(dateForServer)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Keeps both header texts in step with the year the calendar view moves to.
     */
    override fun onYearChange(year: Int) {
        binding.tvYear.text = year.toString()
        binding.tvLunar.text = year.toString()
    }

    override fun onClick(v: View) {
    }

    /**
     * The base handling runs first. Navigation is done only for NavigationEvent, with the event's
     * bundle and no navigation options.
     */
    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)
        when(event) {
            is NavigationEvent -> NavHostFragment.findNavController(this)
                .navigate(event.navScreenResId, event.bundle, null)
        }
    }

}
