/*
 * Builds a SelectDateDialogViewModel from the fragment's arguments, which can be null.
 */
package ru.jalsania.medkit.ui.dialogs.report

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.jalsania.medkit.viewmodel.dialogs.user_report.SelectDateDialogViewModel

class SelectDateDialogViewModelFactory(
    private val fragment: SelectDateDialogFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Reading the injected factory fails fast if injection has not happened yet
        fragment.viewModelFactory
        val bundle: Bundle? = fragment.arguments
        // The same view model type is returned whatever modelClass asks for, so this factory only
        // fits that class.
        return SelectDateDialogViewModel(bundle) as T
    }

}
