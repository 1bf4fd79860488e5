/*
 * Shows a bottom-sheet dialog with two mutually exclusive gender checkboxes backed by
 * UserGenderViewModel. onViewReady wires the boxes to GenderRadioListener, mirrors state.gender
 * into them and collects view model events. A result event is handed to the activity's fragment
 * manager, and then the dialog closes.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.gender

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowBottomSheetDialogFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentUserGenderBinding

class UserGenderFragment :
    BaseFlowBottomSheetDialogFragment(R.layout.dialog_fragment_user_gender) {

    /**
     * Built on first access from requireArguments() and viewModelFactory, so viewModel must not be
     * read before injection has run.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(
                        requireArguments(),
                    ) as T
            },
        ).get(UserGenderViewModel::class.java)
    }
    val viewModel: UserGenderViewModel by viewModelLazy

    @Inject
    lateinit var viewModelFactory: UserGenderViewModel_AssistedFactory

    private val vb by viewBinding(DialogFragmentUserGenderBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
    }

    override fun onViewReady(inState: Bundle?, isCreated: Boolean) = with(vb) {
        // Type 0 marks the male box and any other type the female box; each listener clears the
        // other box and writes 0, 1 or 2 into selectedGender.
        maleCheckBox.setOnCheckedChangeListener(GenderRadioListener(binding = this, fragment = this@UserGenderFragment, 0))
        femaleCheckBox.setOnCheckedChangeListener(GenderRadioListener(binding = this, fragment = this@UserGenderFragment, 1))
        titleText.setOnClickListener(UserGenderConfirmClickListener(this@UserGenderFragment))

        // Setting a box here also fires its listener, so selectedGender follows the state; values
        // other than 0 and 1 leave both boxes unchanged.
        bindProperty(viewModel.state.gender) { gender ->
            if (gender == 0) { vb.maleCheckBox.isChecked = true; vb.femaleCheckBox.isChecked = false }
            if (gender == 1) { vb.femaleCheckBox.isChecked = true; vb.maleCheckBox.isChecked = false }
        }

        viewModel.eventsFlow.observeEvents(this@UserGenderFragment) { event ->
            when (event) {
                is UserGenderEvent.UserGenderResultEvent -> {
                    // The result is set on the activity's fragment manager, so the listener for
                    // event.key must be registered there.
                    requireActivity().supportFragmentManager.setFragmentResult(event.key, event.bundle)
                    dismiss()
                }
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    companion object
}
