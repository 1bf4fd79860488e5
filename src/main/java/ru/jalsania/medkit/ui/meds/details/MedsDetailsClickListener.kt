/*
 * Handles two kinds of click on the medicine details screen, chosen by mode. Mode 0 opens an
 * amount-entry dialog and passes the edited details it returns to changeLeftInStockAmount. Any
 * other mode saves the event, but on API 31 and above only once exact alarms are allowed.
 */
package ru.jalsania.medkit.ui.meds.details

import android.app.AlarmManager
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO

class MedsDetailsClickListener(
    private val fragment: MedsDetailsFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.let {
                    // Registered before the dialog opens so its result under "Dialog.OutputVO"
                    // reaches changeLeftInStockAmount; it is bound to the view lifecycle. An earlier
                    // sheet's result is dropped first.
                    it.remove<Any>("Dialog.OutputVO")
                    it.getLiveData<MedsDetailsVO>("Dialog.OutputVO").observe(fragment.viewLifecycleOwner) { amountInputDialogResult ->
                        fragment.viewModel.changeLeftInStockAmount(amountInputDialogResult)
                    }
                }

                fragment.viewModel.openEditTextDialog()
            }

            else -> {
                // Set on every save click, both when the event is saved at once and when the
                // settings screen opens instead.
                fragment.needsAlarmRecheck = true

                // The !! throws if the fragment has no context or the AlarmManager service cannot
                // be obtained.
                val alarmManager = fragment.context?.let { ContextCompat.getSystemService(it, AlarmManager::class.java) }!!

                // canScheduleExactAlarms exists only from API 31, and below that level the event
                // is saved with no permission check.
                if ((Build.VERSION.SDK_INT >= 31)) {
                    // Without the permission the event is not saved on this click. The system
                    // screen for exact alarms opens instead.
                    if (alarmManager.canScheduleExactAlarms()) fragment.viewModel.saveEvent() else fragment.startActivity(Intent(
                        Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM), null)
                } else fragment.viewModel.saveEvent()
            }
        }
    }
}
