/*
 * Handles the two buttons of the user event details screen: kind 0 asks for a new type name
 * through a dialog, and any other kind saves the event. On Android 12 and later, saving needs the
 * exact alarm permission. Without it the listener opens the system settings and leaves the
 * fragment's awaitingExactAlarm flag set, so onResume saves once the permission is granted.
 */
package ru.jalsania.medkit.ui.user_event.details

import android.app.AlarmManager
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class ActionClickListener(
    private val fragment: UserEventDetailsFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // A result another sheet left is dropped and the observer registered before the
                // dialog opens: the name sheet's result under "Dialog.OutputVO" is the new name.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.remove<Any>("Dialog.OutputVO")
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.getLiveData<UserEventDetailsVO>("Dialog.OutputVO")
                    ?.observe(fragment.viewLifecycleOwner) {
                        fragment.viewModel.setTypeName(it.typeDetails.name)
                        // Removing the result after use keeps a later observer from receiving the
                        // same name again.
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).currentBackStackEntry?.savedStateHandle?.remove<UserEventDetailsVO>("Dialog.OutputVO")
                    }
                fragment.viewModel.showTypeNameDialog()
            }
            else -> {
                // Set before the permission check so the flag is already up when the settings
                // screen opens.
                fragment.awaitingExactAlarm = true

                val alarmManager = fragment.context?.let { ContextCompat.getSystemService(it, AlarmManager::class.java) }!!
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        fragment.awaitingExactAlarm = false
                        fragment.viewModel.saveEvent()
                    } else {
                        fragment.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM), null)
                    }
                } else {
                    // Below Android 12 the exact alarm check is skipped, so the event is saved at
                    // once.
                    fragment.awaitingExactAlarm = false
                    fragment.viewModel.saveEvent()
                }
            }
        }
    }
}
