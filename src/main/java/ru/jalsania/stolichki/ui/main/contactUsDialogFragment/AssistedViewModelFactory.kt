/*
 * Builds ContactUsViewModel from providers held by the fragment's injected factory, whatever model
 * class is requested.
 */
package ru.jalsania.stolichki.ui.main.contactUsDialogFragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AssistedViewModelFactory(
    private val fragment: ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsDialogV2Fragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The field is lateinit, so injection must come before the first view model request.
        val factory = fragment.viewModelFactory
        return ContactUsViewModel(
            factory.dispatchersProvider.get(),
            factory.localNavigationHolder.get()
        ) as T
    }
}
