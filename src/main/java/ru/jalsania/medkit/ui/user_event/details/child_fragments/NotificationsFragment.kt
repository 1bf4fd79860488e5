/*
 * Shows the notifications row of an event's details: an alarm icon, a label and a switch. The
 * switch state is read from the event, and changes to it are passed to the view model's
 * onNotificationChanged. The binding is created in onViewCreated and then used by setupViews,
 * showDetails and the activity result callback, so each of them depends on it having been bound.
 * The result callback rechecks the POST_NOTIFICATIONS permission and either enables notifications
 * or turns the switch back off.
 */
package ru.jalsania.medkit.ui.user_event.details.child_fragments

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvUserEventNotificationBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.BaseEventDetailsItemViewModel
import ru.jalsania.medkit.viewmodel.user_event.details.child_fragments.NotificationsViewModel

class NotificationsFragment : BaseEventDetailsItemFragment(
        R.layout.rv_user_event_notification
) {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    public override val viewModel: NotificationsViewModel by viewModels { viewModelFactory }

    private lateinit var viewBinding: RvUserEventNotificationBinding

    /**
     * Registered during construction, since the Activity Result API requires registration before
     * the fragment is created. Notifications are enabled only when the switch is on and
     * POST_NOTIFICATIONS is granted once the result returns; otherwise the switch is turned off.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (viewBinding.notificationSwitch.isChecked) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
                viewModel.onNotificationChanged(true)
            } else {
                // Unchecking the switch here fires the listener set in setupViews, which then
                // calls onNotificationChanged(false).
                viewBinding.notificationSwitch.isChecked = false
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super.onViewCreated because viewBinding is lateinit, and any read before
        // this assignment throws.
        viewBinding = RvUserEventNotificationBinding.bind(view)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun inject() {
        MedKitComponent
                .Builder
                .getInstance(coreComponent)
                .injectNotificationsFragment(this)
    }

    override val detailsViewModel: BaseEventDetailsItemViewModel get() = viewModel

    override fun setupViews() {
        with(viewBinding.propertie) {
            icon.setImageResource(R.drawable.ic_alarm)
            value.text = getString(R.string.str_notifications)
        }

        viewBinding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onNotificationChanged(isChecked)
        }
    }

    override fun showDetails(eventDetails: UserEventDetailsVO) {
        with(viewBinding) {
            // A notify value of 0 turns the switch off, and any positive value, such as 3, turns
            // it on. A change of state also triggers the listener set in setupViews.
            notificationSwitch.isChecked = eventDetails.notify > 0
        }
    }

}
