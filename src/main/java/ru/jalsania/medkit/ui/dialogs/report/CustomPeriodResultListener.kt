package ru.jalsania.medkit.ui.dialogs.report

import androidx.lifecycle.lifecycleScope
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomPeriodResultListener(private val fragment: ChooseReportPeriodDialogFragment) :
    (Pair<LocalDate, LocalDate>) -> Unit {

    override fun invoke(dates: Pair<LocalDate, LocalDate>) {
        // The dates are set before the period is selected, so the custom selection sees them.
        fragment.viewModel.setPeriod(dates)
        fragment.viewModel.selectPeriod(fragment.selectedPeriodIndex)

        fragment.backStackEntry?.savedStateHandle
            ?.c<Pair<LocalDate, LocalDate>>("Dialog.Calendar")

        // Uses the view lifecycle scope, so the call is cancelled if the view is destroyed during
        // the 200 ms wait. viewLifecycleOwner throws if no view exists.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(200L)
            fragment.dismiss()
        }
    }
}
