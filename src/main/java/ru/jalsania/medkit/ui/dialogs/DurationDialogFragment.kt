/*
 * Shows a bottom sheet with start and end date views for an event's duration. onViewCreated takes
 * the event VO from the arguments and gives both views a DurationDateClickListener that holds this
 * fragment. On dismiss, the current userEventDetails is handed back under "Dialog.OutputVO".
 */
package ru.jalsania.medkit.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.listeners.DurationDateClickListener
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class DurationDialogFragment :
    BaseBottomSheetFragment(R.layout.dialog_fragment_duration) {

    public override val viewModel: BaseViewModel = BaseViewModel()

    var userEventDetails: UserEventDetailsVO = UserEventDetailsVO()

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views are required and the root must be a ConstraintLayout
        val textViewStart = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewStart)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textViewStart)
            )
        val textViewEnd = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textViewEnd)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.textViewEnd)
            )
        view as ConstraintLayout

        // Without arguments or without the VO, no click listeners are set and the default VO is
        // returned on dismiss.
        arguments?.getParcelable<UserEventDetailsVO>(
            "ExtraData.UserEventDetails.Data"
        )?.let { eventDetails ->
            userEventDetails = eventDetails

            // The end view passes code 0 and the start view passes code 1.
            textViewEnd.setOnClickListener(
                DurationDateClickListener(this, 0)
            )

            textViewStart.setOnClickListener(
                DurationDateClickListener(this, 1)
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // It is stored before super.onDismiss and skipped if savedStateHandle is null.
        savedStateHandle?.set(
            "Dialog.OutputVO", userEventDetails
        )
        super.onDismiss(dialog)
    }
}
