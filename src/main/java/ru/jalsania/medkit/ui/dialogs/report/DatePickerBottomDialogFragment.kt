package ru.jalsania.medkit.ui.dialogs.report

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import java.util.Calendar
import javax.inject.Inject
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.medkit.R
import ru.jalsania.medkit.databinding.DialogFragmentDatePickerBottomBinding
import ru.jalsania.medkit.di.component.MedKitComponent
import ru.jalsania.medkit.viewmodel.dialogs.user_report.DatePickerBottomViewModel
import ru.jalsania.medkit.viewmodel.dialogs.user_report.DatePickerBottomViewModel_AssistedFactory

class DatePickerBottomDialogFragment : BaseBottomSheetFragment(R.layout.dialog_fragment_date_picker_bottom) {

    @Inject
    lateinit var viewModelFactory: DatePickerBottomViewModel_AssistedFactory

    /**
     * Built on first access from the main thread only, so no locking is needed. The factory reads
     * the fragment arguments, so it must not be touched before they are set.
     */
    public override val viewModel: DatePickerBottomViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, DatePickerBottomViewModelFactory(this))
            .get(DatePickerBottomViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DatePickerBottomDialogTheme
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DialogFragmentDatePickerBottomBinding.bind(view).apply {
            // The picker opens on endDate. This is the Calendar passed in the arguments, or the
            // current moment when none was passed.
            datePicker.init(
                viewModel.endDate.get(Calendar.YEAR),
                viewModel.endDate.get(Calendar.MONTH),
                viewModel.endDate.get(Calendar.DAY_OF_MONTH),
                DatePickerDateChangedListener(this@DatePickerBottomDialogFragment)
            )
            datePickerDoneText.setOnClickListener(DialogButtonClickListener(this@DatePickerBottomDialogFragment, 1))
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        // The chosen date goes to the screen below this dialog under "Dialog.Calendar". It is
        // written on every dismiss, so an untouched picker still returns its initial date.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("Dialog.Calendar", viewModel.endDate)
        super.onDismiss(dialog)
    }

    override fun inject() {
        MedKitComponent.Builder.getInstance(coreComponent)
            .injectDatePickerBottomDialogFragment(this)
    }

}
