/*
 * Bottom sheet offering five report periods as radio buttons. The view model supplies the button
 * labels and the preselected index. A click unchecks the other buttons, reports the chosen index
 * to the view model and dismisses the sheet. On dismiss, the view model's selectedPeriod is
 * written under "Dialog.Calendar". CustomPeriodResultListener uses the same fragment to apply a
 * custom date range.
 */
package ru.jalsania.medkit.ui.dialogs.report

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import ru.jalsania.core.model.events.ViewEvent
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.ui.navigation.NavigationEvent
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentChooseReportPeriodBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.viewmodel.dialogs.user_report.ChooseReportPeriodViewModel
import ru.jalsania.medkit.viewmodel.dialogs.user_report.ChooseReportPeriodViewModel_AssistedFactory

class ChooseReportPeriodDialogFragment :
    BaseBottomSheetFragment(R.layout.dialog_fragment_choose_report_period),
    View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ChooseReportPeriodViewModel_AssistedFactory

    /**
     * The view model is built on first access through the assisted factory, using the fragment
     * arguments. That access must come after inject() has set viewModelFactory, or the lateinit
     * property throws.
     */
    public override val viewModel: ChooseReportPeriodViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(arguments) as T
        }).get(ChooseReportPeriodViewModel::class.java)
    }

    lateinit var vb: DialogFragmentChooseReportPeriodBinding
    var periodButtons = listOf<RadioButton>()

    /**
     * This is captured in onViewCreated so CustomPeriodResultListener can later remove the
     * "Dialog.Calendar" entry from this destination's saved state.
     */
    var backStackEntry: NavBackStackEntry? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb = DialogFragmentChooseReportPeriodBinding.bind(view)
        backStackEntry = findNavController().currentBackStackEntry

        with(vb) {
            // The list order is the index contract shared with the labels and selectedIndex: 0
            // month, 1 week, 2 day, 3 all time, 4 custom.
            periodButtons = listOf(
                rbMonth,
                rbWeek,
                rbDay,
                rbAllTime,
                rbCustom
            )
        }

        // The labels list must hold at least five entries, or the indexing below throws.
        viewModel.periodLabels.observe(viewLifecycleOwner) { labels ->
            with(vb) {
                tvMonth.text = labels[0]
                tvWeek.text = labels[1]
                tvDay.text = labels[2]
                tvAllTime.text = labels[3]
                // The hint stays visible while the custom label is blank or starts with "-"
                tvCustomHint.run {
                    // isNotBlank makes first() safe after trim, and trim skips leading spaces. For
                    // example, " -" keeps the hint, while "abc" is shown in tvCustom.
                    if (labels[4].isNotBlank() &&
                        labels[4].trim().first().toString() != "-"
                    ) {
                        tvCustom.text = labels[4]
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }

                // The listeners are set again on every label emission, and each call replaces the
                // previous listener.
                rbMonth.setOnClickListener(this@ChooseReportPeriodDialogFragment)
                rbWeek.setOnClickListener(this@ChooseReportPeriodDialogFragment)
                rbDay.setOnClickListener(this@ChooseReportPeriodDialogFragment)
                rbAllTime.setOnClickListener(this@ChooseReportPeriodDialogFragment)

                // The custom button runs the same steps as onClick, but through its own lambda.
                rbCustom.setOnClickListener {
                    uncheckOthers(it)
                    viewModel.selectPeriod(selectedPeriodIndex)
                    dismiss()
                }
            }

        }

        // A negative index leaves every button as it is. An index above 4 would throw
        // IndexOutOfBoundsException.
        viewModel.selectedIndex.observe(viewLifecycleOwner) { index ->
            if (index >= 0) {
                periodButtons[index].isChecked = true
                uncheckOthers(periodButtons[index])
            }
        }
    }

    /**
     * Clicking a RadioButton checks it, so after the others are unchecked, selectedPeriodIndex
     * finds the clicked button. For example, clicking rbWeek while rbMonth is checked yields 1.
     */
    override fun onClick(view: View) {
        uncheckOthers(view)
        viewModel.selectPeriod(selectedPeriodIndex)
        dismiss()
    }

    fun uncheckOthers(view: View) {
        periodButtons.forEach { button ->
            if (button != view) {
                button.isChecked = false
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is stored before super.onDismiss runs. It uses the same key that
        // CustomPeriodResultListener removes.
        savedStateHandle?.set("Dialog.Calendar", viewModel.selectedPeriod)
        super.onDismiss(dialog)
    }

    // Index of the last checked period button, or 2 when none is checked
    val selectedPeriodIndex: Int
        get() {
            // The default of 2 selects the day button when nothing is checked.
            var selectedPeriodIndex = 2

            periodButtons.forEachIndexed { index, appCompatRadioButton ->
                if (appCompatRadioButton.isChecked) {
                    selectedPeriodIndex = index
                    // This labelled return only ends the current lambda call, like continue, so
                    // the loop keeps going. If several buttons are checked, the highest index
                    // wins.
                    return@forEachIndexed
                }
            }

            return selectedPeriodIndex
        }

    override fun handleViewEvent(event: ViewEvent) {
        super.handleViewEvent(event)

        // Only NavigationEvent is handled here, and it navigates with no NavOptions. Other events
        // go only to super.
        when (event) {
            is NavigationEvent -> findNavController().navigate(
                event.navScreenResId,
                event.bundle,
                null
            )
        }

    }

    /**
     * The component both builds itself and injects viewModelFactory, which must happen before
     * viewModel is first read.
     */
    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectChooseReportPeriodDialogFragment(this)
    }

}
