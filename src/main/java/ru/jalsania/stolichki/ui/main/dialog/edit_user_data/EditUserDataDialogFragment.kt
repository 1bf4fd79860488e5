/*
 * Bottom-sheet dialog for editing a user's email, gender and birth date, backed by a view model
 * that holds the edited data. Injection runs in setupComponent, and the view model is built lazily
 * from the injected factory's providers and the fragment arguments. onViewReady wires input in
 * both directions: typed text goes into the view model's userData, clicks go to
 * EditUserDataClickListener instances, and the view model's state properties are bound back into
 * the views. Events read from the view model's channel become error toasts, or a fragment result
 * followed by dismissal.
 */
package ru.jalsania.stolichki.ui.main.dialog.edit_user_data

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentEditUserDataBottomBinding
import ru.jalsania.stolichki.ui.profile.user.profile_edit.builder.DatePickerBuilder

class EditUserDataDialogFragment : BaseFlowBottomSheetDialogFragment(R.layout.fragment_edit_user_data_bottom) {
    companion object { }

    @Inject
    lateinit var viewModelFactory: EditUserDataDialogViewModel_AssistedFactory

    @Inject
    lateinit var datePickerBuilder: DatePickerBuilder

    // Builds the view model through the assisted factory, passing the fragment arguments
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        // The provider is scoped to this fragment, so create runs only when the store has no
        // instance yet, and later reads return the same view model.
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                // Ignores modelClass and always builds EditUserDataDialogViewModel, taking a fresh
                // dependency from each provider; the unchecked cast holds only because get below
                // requests that exact class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val factory = viewModelFactory
                    val args = arguments
                    return EditUserDataDialogViewModel(
                        args,
                        factory.cardInteractorProvider.get(),
                        factory.schedulerProviderProvider.get(),
                        factory.emailValidatorProvider.get(),
                        factory.dispatchersProviderProvider.get()
                    ) as T
                }
            }
        ).get(EditUserDataDialogViewModel::class.java)
    }

    val viewModel: EditUserDataDialogViewModel
        get() = viewModelLazy.value

    val dateFormat = SimpleDateFormat("dd.MM.yyyy")

    val binding: FragmentEditUserDataBottomBinding by viewBinding(FragmentEditUserDataBottomBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    override fun onViewReady(savedInstanceState: Bundle?, isRecreating: Boolean) {
        binding.emailInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Every keystroke overwrites userData.email directly; a null Editable would be
                // stored as the text "null" through Kotlin's nullable toString.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.userData.email = s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            }
        )

        // All four controls share one listener type and are told apart only by the constant passed
        // as the second argument.
        binding.birthDateButton.setOnClickListener(EditUserDataClickListener(this, 3))
        binding.maleRadioButton.setOnClickListener(EditUserDataClickListener(this, EditUserDataClickListener.GENDER_MALE))
        binding.femaleRadioButton.setOnClickListener(EditUserDataClickListener(this, EditUserDataClickListener.GENDER_FEMALE))
        binding.applyButton.setOnClickListener(EditUserDataClickListener(this, EditUserDataClickListener.BUTTON_APPLY))

        with(
            receiver = viewModel.state
        ) {
            // 1 checks male and unchecks female, 0 does the reverse, and any other value leaves
            // both radio buttons as they were.
            bindProperty(gender) { gender ->
                when (gender) {
                    1 -> {
                        binding.maleRadioButton.isChecked = true
                        binding.femaleRadioButton.isChecked = false
                    }

                    0 -> {
                        binding.maleRadioButton.isChecked = false
                        binding.femaleRadioButton.isChecked = true
                    }
                }
            }
            // setText fires the watcher registered above, so each emitted email is also written
            // back into userData.email.
            bindProperty(email) { email ->
                binding.emailInput.setText(email)
            }
            bindProperty(birthDate) { birthDate ->
                binding.birthDateText.setText(birthDate)
            }
        }

        // receiveAsFlow hands each event to a single collector and consumes it, so a toast or
        // dismissal is not delivered twice.
        viewModel.eventChannel.receiveAsFlow().observeEvents(
            this
        ) { event ->
            when (event) {
                is EditUserDataDialogEvent.DialogReadyToDismissEvent -> {
                    // Uses the activity's fragment manager and the view model's request key, so a
                    // listener registered there with that key receives Result(true) under
                    // "edit_user_dialog_arg_result".
                    requireActivity().supportFragmentManager.setFragmentResult(
                        event.requestKey,
                        Bundle().apply {
                            putParcelable("edit_user_dialog_arg_result", EditUserDialogScreen.Result(true))
                        }
                    )
                    dismiss()
                }

                is EditUserDataDialogEvent.NetworkErrorEvent -> {
                    // The error events only show a short toast and leave the dialog open for
                    // another attempt.
                    Toast.makeText(requireContext(), resources.getString(R.string.error_message_network), Toast.LENGTH_SHORT).show()
                }

                is EditUserDataDialogEvent.EmailIsEmptyEvent -> {
                    Toast.makeText(requireContext(), resources.getString(R.string.error_message_empty_email), Toast.LENGTH_SHORT).show()
                }

                is EditUserDataDialogEvent.WrongEmailFormatEvent -> {
                    Toast.makeText(requireContext(), resources.getString(R.string.error_message_wrong_email_format), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
