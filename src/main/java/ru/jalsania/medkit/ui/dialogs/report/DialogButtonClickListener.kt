package ru.jalsania.medkit.ui.dialogs.report

import ru.jalsania.core.ui.navigation.NavigationEvent

import ru.jalsania.core.viewmodel.BaseViewModel

import android.os.Bundle
import android.view.View
import java.util.Calendar
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.medkit.R

/**
 * One listener class serves three dialogs; mode selects the expected fragment type, and a
 * mismatched fragment makes the cast throw ClassCastException.
 */
class DialogButtonClickListener(
        val fragment: BaseBottomSheetFragment,
        val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val f = fragment as ChooseReportPeriodDialogFragment
                f.uncheckOthers(v)
                // The result observer is attached before navigating, keyed to the saved-state
                // entry the calendar dialog writes, and bound to the view lifecycle.
                f.backStackEntry?.savedStateHandle?.getLiveData<Any?>("Dialog.Calendar")
                        ?.observe(f.viewLifecycleOwner, CallbackObserver(2, subscribeSelectedPeriodDialogResult(f)))
                val vm = f.getViewModel()
                val data = vm.eventLiveData
                val bundle = Bundle().apply { putSerializable("ExtraData.Dialog.Calendar", vm.period) }
                BaseViewModel.postEvent(data, NavigationEvent(
                        R.id.action_JalsaNia_Dialog_Calendar, bundle))
            }
            1 -> {
                val f = fragment as DatePickerBottomDialogFragment
                val vm = f.getViewModel()
                vm.endDate = vm.startDate
                f.dismiss()
            }
            else -> {
                val f = fragment as SelectDateDialogFragment
                val vm = f.getViewModel()
                // Both values must already be Calendar; null or another type throws at the cast.
                vm.startDate = vm.startDateData.value as Calendar
                vm.endDate = vm.endDateData.value as Calendar
                // Swapped so start never lies after end; equal dates are left as they are.
                if (vm.startDate.time > vm.endDate.time) {
                    vm.endDate = vm.startDate.also { vm.startDate = vm.endDate }
                }
                f.dismiss()
            }
        }
    }
}
