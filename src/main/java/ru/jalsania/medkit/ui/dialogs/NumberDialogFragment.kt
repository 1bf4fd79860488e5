/*
 * Shows a bottom sheet for entering a schedule interval. The field is prefilled from the event VO
 * taken from the arguments. A MultiActionClickListener on the text view gets the binding and this
 * fragment. On dismiss, userEventDetails is handed back under "Dialog.OutputVO".
 */
package ru.jalsania.medkit.ui.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.listeners.MultiActionClickListener
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.core.viewmodel.BaseViewModel
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentNumberBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.model.user_event.vo.UserEventDetailsVO

class NumberDialogFragment :
    BaseBottomSheetFragment(R.layout.dialog_fragment_number) {

    public override val viewModel: BaseViewModel = BaseViewModel()

    lateinit var binding: DialogFragmentNumberBinding

    var userEventDetails: UserEventDetailsVO = UserEventDetailsVO()

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogFragmentNumberBinding.bind(view)

        arguments?.getParcelable<UserEventDetailsVO>(
            "ExtraData.UserEventDetails.Data"
        )?.let { eventDetails ->

            userEventDetails = eventDetails

            (userEventDetails.schedules[0]).apply {
                // Only the first schedule's interval is used, and it fills the field only when
                // positive; zero or less leaves the layout text. An empty schedule list fails on
                // the index.
                if (interval > 0) {
                    binding.editText.setText(interval.toString())
                }
            }

            // The call passes action code 1 with the binding before the fragment, the reverse of
            // the dose dialog's call.
            binding.textView.setOnClickListener(
                MultiActionClickListener(1, binding, this)
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        savedStateHandle?.set(
            "Dialog.OutputVO", userEventDetails
        )
        super.onDismiss(dialog)
    }
}
