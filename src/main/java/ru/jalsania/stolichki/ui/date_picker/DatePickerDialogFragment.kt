/*
 * Shows a bottom-sheet date picker that follows the view model's calendar. Injection fills the
 * factory field. The view model is then built lazily from the fragment arguments on first access.
 * Once the view exists, the picker is capped at the current moment and moved to each non-null
 * calendar value the view model emits, observed for the view's lifetime.
 */
package ru.jalsania.stolichki.ui.date_picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.jalsania.core.ui.fragment.BaseBottomSheetFragment
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.DialogFragmentDatePickerBinding
import ru.jalsania.stolichki.presentation.date_picker.DatePickerDialogViewModel
import ru.jalsania.stolichki.presentation.date_picker.DatePickerDialogViewModel_AssistedFactory
import ru.jalsania.stolichki.ui.card.demonstration.DemonstrationClickListener

class DatePickerDialogFragment : BaseBottomSheetFragment(R.layout.dialog_fragment_date_picker) {

    /**
     * ViewModelProvider keeps the instance for this fragment, so create below runs only when none
     * is stored yet. NONE skips locking and relies on main-thread access.
     */
    override val viewModel: DatePickerDialogViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Fails with an uninitialized-property error until injection has happened
                viewModelFactory
                @Suppress("UNCHECKED_CAST")
                return DatePickerDialogViewModel(arguments) as T
            }
        }).get(DatePickerDialogViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: DatePickerDialogViewModel_AssistedFactory

    override fun inject() {
        AndroidSupportInjection.inject(this)
    }


    val binding by viewBinding(DialogFragmentDatePickerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is applied before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Stolichki_Theme_Dialog_Floor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The picker offers no date after the moment the view was created.
            datePicker.maxDate = System.currentTimeMillis()

            titleText.setOnClickListener(DemonstrationClickListener(12, this@DatePickerDialogFragment))
        }

        viewModel.calendar.observe(viewLifecycleOwner) {
            // A null calendar leaves the picker as it is. Calendar months are zero-based like the
            // picker's, so they pass through unchanged.
            it?.let {
                binding.datePicker.updateDate(
                    it.get(Calendar.YEAR),
                    it.get(Calendar.MONTH),
                    it.get(Calendar.DAY_OF_MONTH)
                )
            }
        }
    }

    companion object
}
