package ru.jalsania.medkit.ui.meds.details.child_fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.RvUserEventNotificationBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.meds.vo.details.MedsDetailsVO
import ru.jalsania.medkit.viewmodel.meds.details.child_fragments.MedsDetailsNotificationLeftoversViewModel

class MedsDetailsNotificationLeftoversFragment : BaseMedsDetailsItemFragment(R.layout.rv_user_event_notification) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read on first access to viewModel, so inject() must have run before then.
     */
    public override val viewModel: MedsDetailsNotificationLeftoversViewModel by viewModels { viewModelFactory }

    private lateinit var viewBinding: RvUserEventNotificationBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super so the lateinit binding is set for anything the base class triggers
        // from there; reading it unset throws.
        viewBinding = RvUserEventNotificationBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
    }

    override val itemViewModel get() = viewModel

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent).injectMedsDetailsNotificationLeftoversFragment(this)
    }

    override fun setupClickListener() {
        viewBinding.propertie.apply {
            icon.setImageResource(R.drawable.ic_v2_items)
            value.setText(R.string.notify_forget)
        }

        // Every tap calls disableNotifyLeftovers, whichever state the switch moves to.
        viewBinding.notificationSwitch.setOnClickListener {
            viewModel.disableNotifyLeftovers()
        }

    }

    override fun onItemLoaded(item: MedsDetailsVO) {

        // Setting isChecked does not fire the click listener, so loading an item never disables
        // the notification.
        viewBinding.notificationSwitch.isChecked = item.notifyLeftovers
    }

}
