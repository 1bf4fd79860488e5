/*
 * Handles the delay time picked in a dialog. It hides the keyboard and shows the toolbar and delay
 * container. Then it sends the report with that time through the fragment's view model.
 */
package ru.jalsania.medkit.ui.reports.details

import androidx.core.view.isVisible
import ru.jalsania.core.utils.AndroidUtils
import ru.jalsania.medkit.network.request.measurments.DimensionBody

class DelayTimeDialogResultListener(
    private val fragment: ReportDetailsFragment
) : Function1<Long, Unit> {

    override fun invoke(defferTime: Long) {
        AndroidUtils.hideKeyboard(fragment.requireActivity())
        fragment.showToolbar()
        // bringToFront keeps the container drawn above its siblings once it becomes visible.
        fragment.vb.delayContainer.bringToFront()
        fragment.vb.delayContainer.isVisible = true
        fragment.viewModel.sendDrugReport(3, arrayListOf(DimensionBody("0")), true, defferTime)

        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.get<String>("Dialog.Time")
    }
}
