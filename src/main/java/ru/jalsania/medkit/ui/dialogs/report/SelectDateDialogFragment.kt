/*
 * Bottom sheet that shows a start and an end date and hands both back when it closes. monthText
 * shows startDateData and yearText shows endDateData, each formatted by dateFormat whenever the
 * LiveData changes. subscribeDateFromDialogResult listens on this dialog's own back stack entry
 * for a single Calendar under "Dialog.Calendar" and routes it to the start or end LiveData.
 * NavigationEvents from the view model are turned into navigate calls, and onDismiss writes both
 * dates as a Pair to savedStateHandle.
 */
package ru.jalsania.medkit.ui.dialogs.report

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentSelectDateBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.viewmodel.dialogs.user_report.SelectDateDialogViewModel
import ru.jalsania.medkit.viewmodel.dialogs.user_report.SelectDateDialogViewModel_AssistedFactory

class SelectDateDialogFragment :
    BaseBottomSheetFragment(R.layout.dialog_fragment_select_date) {

    @Inject
    lateinit var viewModelFactory: SelectDateDialogViewModel_AssistedFactory

    public override val viewModel: SelectDateDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, SelectDateDialogViewModelFactory(this))
            .get(SelectDateDialogViewModel::class.java)
    }

    /**
     * Kept so the binding can still be reached after onViewCreated returns.
     */
    private lateinit var vb: DialogFragmentSelectDateBinding
    /**
     * Stays null until onViewCreated, so a subscribe call before the view exists does nothing.
     */
    private var navBackStackEntry: NavBackStackEntry? = null
    /**
     * Uses the default locale, so the month abbreviation follows the device language.
     */
    val dateFormat = SimpleDateFormat("d MMM yyyy")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogFragmentSelectDateBinding.bind(view).apply {
            vb = this
            // Taken while this dialog is on top, so it is the entry that a dialog opened above it
            // reaches as its previousBackStackEntry, as DatePickerBottomDialogFragment does for
            // "Dialog.Calendar".
            navBackStackEntry = NavHostFragment.findNavController(this@SelectDateDialogFragment).currentBackStackEntry
            monthText.setOnClickListener(DateTextEntryClickListener(this@SelectDateDialogFragment, this, 0))
            yearText.setOnClickListener(DateTextEntryClickListener(this@SelectDateDialogFragment, this, 1))
            labelDoneText.setOnClickListener(DialogButtonClickListener(this@SelectDateDialogFragment, 2))
            // Tied to viewLifecycleOwner, so the observers go away with the view and are added
            // again when it is recreated.
            viewModel.startDateData.observe(viewLifecycleOwner) {
                monthText.text = dateFormat.format(it.time)
            }
            viewModel.endDateData.observe(viewLifecycleOwner) {
                yearText.text = dateFormat.format(it.time)
            }
        }

    }

    override fun handleViewEvent(viewEvent: ViewEvent) {
        super.handleViewEvent(viewEvent)
        when (viewEvent) {
            is NavigationEvent -> {
                // Any other event type is handled only by the base class.
                NavHostFragment.findNavController(this).navigate(viewEvent.navScreenResId, viewEvent.bundle)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Shares the key with the picker result, but holds a Pair of both dates rather than one
        // Calendar.
        savedStateHandle?.set("Dialog.Calendar", Pair(viewModel.startDate, viewModel.endDate))
        super.onDismiss(dialog)
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectSelectDateDialogFragment(this)
    }

    /**
     * isStartDate chooses which of the two LiveData values the next result goes to.
     */
    fun subscribeDateFromDialogResult(isStartDate: Boolean) {
        // Drops a date handled earlier and the earlier field's observer with it.
        navBackStackEntry?.savedStateHandle?.remove<Calendar>("Dialog.Calendar")
        navBackStackEntry?.savedStateHandle?.getLiveData<Calendar>("Dialog.Calendar")?.observe(
            viewLifecycleOwner
        ) {
            when (isStartDate) {
                true -> viewModel.startDateData.value = it
                false -> viewModel.endDateData.value = it
            }
            // Removing the key once it has been used stops the same Calendar from being delivered
            // again to a later subscription.
            navBackStackEntry?.savedStateHandle?.remove<Calendar>("Dialog.Calendar")
        }
    }
}
