/*
 * Shows and edits the first schedule of an event's details: showDetails reads schedules[0] and
 * sets the text and visibility of each view unit and the time adapter, and setupViews wires click
 * listeners and collects the adapter's three selection flows. Time and dose taps first subscribe
 * to a result key on navEntry's savedStateHandle and then ask ScheduleViewModel to open a dialog.
 * The dialog's answer reaches a LiveData observer, which writes it into the view model's
 * detailsData and removes the key. The view model comes from a factory that inject() must fill
 * before viewModel is first read.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments.schedule

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.FragmentUserEventScheduleBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.ui.user_event.details.child_fragments.BaseEventDetailsItemFragment
import ru.jalsania.medkit.ui.user_event.details.child_fragments.FragmentDestinationListener
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseEventDetailsItemViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.ScheduleViewModel

class ScheduleFragment : BaseEventDetailsItemFragment(R.layout.fragment_user_event_schedule) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewBinding: FragmentUserEventScheduleBinding
    /**
     * Lazy delegate: the factory lambda reads viewModelFactory only on first access, so that
     * access must come after inject().
     */
    private val viewModelLazy by viewModels<ScheduleViewModel> { viewModelFactory }
    override val detailsViewModel: BaseEventDetailsItemViewModel get() = viewModel
    private val timeAdapter: ScheduleTimeAdapter = ScheduleTimeAdapter()
    /**
     * Cached by showDetails and read when a new time is added, to decide whether the state machine
     * runs again.
     */
    var scheduleTypeId = 0L
    var dosage = ""

    /**
     * Registered on the nav controller while the view exists.
     */
    private val backStackListener = FragmentDestinationListener(this, 1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is assigned before super.onViewCreated, so anything the base class runs from
        // there can already use it.
        viewBinding = FragmentUserEventScheduleBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        NavHostFragment.findNavController(this).addOnDestinationChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        // Removed before the view is torn down, so the nav controller no longer calls a listener
        // bound to a dead view.
        NavHostFragment.findNavController(this).removeOnDestinationChangedListener(backStackListener)
        super.onDestroyView()
    }

    fun subscribeDosageResult() {
        // A result handled earlier is still in the handle (its set() stores the value again after
        // the observer removed it), so it is dropped before a new observer would receive it.
        navEntry?.savedStateHandle?.remove<Any>("Dialog.OutputVO")
        navEntry?.savedStateHandle
            ?.getLiveData<UserEventDetailsVO>("Dialog.OutputVO")
            ?.observe(viewLifecycleOwner) {
                // The returned details must carry at least one time in schedules[0]. An empty list
                // throws and crashes instead of being shown.
                if (it.schedules[0].timeList.isNotEmpty()) {
                    showDetails(it)
                    viewModel.publishDetails(it)
                } else throw RuntimeException("eventDetails.schedules[0].timeList is empty")
                // Removing the key after handling keeps the same value from reaching this or a
                // later observer again.
                navEntry?.savedStateHandle?.remove<UserEventDetailsVO>("Dialog.OutputVO")
            }
    }

    fun subscribeTimeDialogResult(position: Int) {
        // Drops a time handled earlier, as subscribeDosageResult does.
        navEntry?.savedStateHandle?.remove<String>("Dialog.Time")
        navEntry?.savedStateHandle?.getLiveData<String>("Dialog.Time")?.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // A position of -1 appends a new time with dose 1.0. Any other position replaces
                // the time at that index and keeps its existing dose.
                if (position == -1) {
                    val detailsData = viewModel.detailsData
                    val details = detailsData.value
                    // With a null detailsData value nothing is added, and null is written back.
                    details?.addTimeDose(it, 1.0f)

                    // The schedule kept on ScheduleViewModel's companion decides this: for typeId
                    // 0 a newly added time sets notify to 1.
                    if (ScheduleViewModel.savedSchedule.typeId == 0L && details != null) {
                        details.notify = 1
                    }
                    // The same object is set again so that LiveData dispatches to its observers;
                    // setValue notifies even when the reference is unchanged.
                    detailsData.value = details
                    if (scheduleTypeId == 2L) {
                        viewModel.runStateMachine()
                    }
                } else {
                    val model = viewModel
                    // The dose is read from viewModel.details rather than from detailsData, so an
                    // index missing from that list throws here.
                    val dose = viewModel.details.schedules[0].timeList[position].dose
                    val detailsData = model.detailsData
                    val details = detailsData.value
                    details?.editTimeDose(position, it, dose)
                    detailsData.value = details
                }
            } else viewModel.resetSchedule()
            navEntry?.savedStateHandle?.remove<String>("Dialog.Time")
        }
    }

    override fun showDetails(eventDetails: UserEventDetailsVO) {
        scheduleTypeId = eventDetails.schedules[0].typeId
        val timeList = eventDetails.schedules[0].timeList
        // Day-of-week columns show only for typeId 4, and per-time doses only for event type 1
        // when typeId is not 2.
        val dayOfWeekMode = eventDetails.schedules[0].typeId == 4L
        val dailyMode = eventDetails.type == 1 &&
                eventDetails.schedules[0].typeId != 2L

        val unitVO = eventDetails.unit
        timeAdapter.items = timeList
        timeAdapter.showDayOfWeek = dayOfWeekMode
        timeAdapter.showDose = dailyMode
        timeAdapter.unit = unitVO
        timeAdapter.notifyDataSetChanged()

        // Maps typeId 0 to 4 to a mode label; any other id leaves the text blank.
        viewBinding.unitModeSelection.unitTime.text = when (eventDetails.schedules[0].typeId) {
            0L -> getString(R.string.more_than_one_time_a_day)
            1L -> getString(R.string.one_time_a_day)
            2L -> getString(R.string.every_n_days)
            3L -> getString(R.string.after_time_interval)
            4L -> getString(R.string.by_days_of_week)
            else -> ""
        }

        // Interval
        val schedule = eventDetails.schedules[0]
        val viewInterval = viewBinding.unitInterval
        with(viewInterval) {
            unitTime.isVisible = true
            if (schedule.typeId == 3L) {
                root.isVisible = true
                scheduleTitle.text = getString(R.string.interval)
                // The interval selects the plural form and fills the placeholder too, e.g.
                // interval 3 picks the form for 3 and prints 3.
                unitTime.text = resources.getQuantityString(
                    R.plurals.hours,
                    schedule.interval,
                    schedule.interval
                )
                unitTime.isVisible = true
                scheduleIcon.setImageResource(R.drawable.ic_interval)
            } else if (schedule.typeId == 2L) {
                root.isVisible = true
                scheduleTitle.text = getString(R.string.interval)
                unitTime.text = resources.getQuantityString(
                    R.plurals.days,
                    schedule.interval,
                    schedule.interval
                )
                scheduleIcon.setImageResource(R.drawable.ic_interval)
            } else root.isVisible = false
        }

        // Start/end time
        val scheduleTimes = eventDetails.schedules[0].timeList
        val viewStart = viewBinding.unitStartEndTime.root
        // The start and end row is only filled for typeId 2 with at least two times, showing the
        // first two entries. Any other typeId hides it, and typeId 2 with fewer times leaves its
        // visibility unchanged.
        if (eventDetails.schedules[0].typeId == 2L) {
            if (scheduleTimes.size > 1) {
                with(viewBinding.unitStartEndTime) {
                    viewStart.isVisible = true
                    unitStartTime.scheduleTitle.text = getString(R.string.start_time_of_admission)
                    unitEndTime.scheduleTitle.text = getString(R.string.end_time_of_admission)
                    unitEndTime.scheduleTitle.isVisible = true
                    unitStartTime.unitTime.text = scheduleTimes[0].time
                    unitEndTime.unitTime.text = scheduleTimes[1].time

                    unitStartTime.root.layoutParams.width = 0
                }
            }
        } else viewStart.isVisible = false

        // List
        val showList = eventDetails.schedules[0].typeId != 2L &&
                eventDetails.schedules[0].typeId != 0L
        viewBinding.unitDuration.root.isVisible = showList
        viewBinding.rvTimeX.isVisible = showList

        // Dosage
        with(viewBinding.unitDose) {
            if (eventDetails.type == 1) {
                // The single dose row is shown only for typeId 2 of type 1 events, but the dosage
                // text below is computed for any type 1 event with times.
                if (eventDetails.schedules[0].typeId == 2L) root.isVisible = true
                else root.isVisible = false

                if (eventDetails.schedules[0].timeList.isNotEmpty()) {
                    // The first time's dose gives the shown dosage, e.g. 2.0f becomes "2.0" and
                    // then "2", while 2.5f stays "2.5".
                    dosage = eventDetails.schedules[0].timeList[0].dose.toString()
                    // Remove .0 from dose
                    dosage = dosage.replace(".0$".toRegex(), "")

                    // A unit suffix, pluralised by the numeric dosage, is added only when the unit
                    // has a nonzero id and a non-empty name.
                    if (unitVO.id != 0L && unitVO.name.isNotEmpty()) {
                        unitTime.text =
                            dosage + " " + unitVO.getPluralNameByAmount(dosage.toFloat())
                    } else unitTime.text = dosage
                    return
                }
            }
        }
    }

    override fun setupViews() {
        with(viewBinding) {
            // Schedule list
            rvTimeX.layoutManager = LinearLayoutManager(requireContext())
            rvTimeX.adapter = timeAdapter

            unitModeSelection.scheduleIcon.setImageResource(R.drawable.ic_calendar_clock)
            unitModeSelection.scheduleTitle.text =
                getString(R.string.schedule_creator_mode_selection_title_simple)

            unitModeSelection.unitTime.isVisible = true
            // Each row gets its own listener index: mode 0, interval 1, dose 2 and duration 3. The
            // start and end times share ModeClickListener with 0 and 1.
            unitModeSelection.root.setOnClickListener(
                ScheduleClickListener(
                    0,
                    this@ScheduleFragment
                )
            )
            unitInterval.root.setOnClickListener(
                ScheduleClickListener(
                    1,
                    this@ScheduleFragment
                )
            )
            unitStartEndTime.unitStartTime.root.setOnClickListener(
                ModeClickListener(
                    this@ScheduleFragment,
                    this,
                    0
                )
            )
            unitStartEndTime.unitEndTime.root.setOnClickListener(
                ModeClickListener(this@ScheduleFragment, this, 1)
            )
            unitDose.root.setOnClickListener(
                ScheduleClickListener(
                    2,
                    this@ScheduleFragment
                )
            )
            unitDuration.root.setOnClickListener(
                ScheduleClickListener(
                    3,
                    this@ScheduleFragment
                )
            )
            unitDuration.scheduleIcon.setImageResource(R.drawable.ic_schedule)
            unitDuration.scheduleTitle.text =
                getString(R.string.schedule_creator_duration_selection_title)
            unitDose.scheduleIcon.setImageResource(R.drawable.ic_dose)
            unitDose.scheduleTitle.text = getString(R.string.dosage)
            unitDose.unitTime.isVisible = true
        }

        // collectLatest cancels an unfinished handler when a new selection arrives. The result
        // observer is attached before the dialog is requested, so the answer is not missed. The
        // pair's second value is the list position.
        viewLifecycleOwner.lifecycleScope.launch {
            timeAdapter.timeSelections.collectLatest {
                subscribeTimeDialogResult(it.second)
                viewModel.onTimeChosen(it.first)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            timeAdapter.dayOfWeekSelections.collectLatest {
                val model = viewModel
                // Details are published first if detailsData is still empty, so the deletion below
                // has a value to act on.
                if (model.detailsData.value == null) {
                    model.publishDetails(model.details)
                }
                val detailsData = model.detailsData
                val details = detailsData.value
                // Deletes the time at the tapped position and sets the value again to notify
                // observers.
                details?.deleteTimeDose(it.second)
                detailsData.value = details
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            timeAdapter.doseSelections.collectLatest {
                // Subscribes to the dosage result before asking the view model to show the dose
                // dialog for the tapped position.
                subscribeDosageResult()
                viewModel.showDoseDialog(it.second)
            }
        }
    }

    public override val viewModel: ScheduleViewModel
        get() = viewModelLazy

    /**
     * Uses the same key as subscribeDosageResult, but ignores the returned details and only runs
     * the state machine again.
     */
    override fun subscribeDialogResult() {
        // Drops a result handled earlier, as subscribeDosageResult does.
        navEntry?.savedStateHandle?.remove<Any>("Dialog.OutputVO")
        navEntry?.savedStateHandle
            ?.getLiveData<UserEventDetailsVO>("Dialog.OutputVO")
            ?.observe(viewLifecycleOwner) {
                viewModel.runStateMachine()
                navEntry?.savedStateHandle?.remove<UserEventDetailsVO>("Dialog.OutputVO")
            }
    }

    override fun inject() {
        // Fills viewModelFactory from the dependency graph built on coreComponent.
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectScheduleFragment(this)
    }

}
