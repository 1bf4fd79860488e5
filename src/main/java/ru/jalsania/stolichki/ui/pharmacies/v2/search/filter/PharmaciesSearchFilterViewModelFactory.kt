/*
 * Adapts ViewModelProvider to the fragment's injected assisted factory, which builds the view
 * model from the fragment's arguments.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PharmaciesSearchFilterViewModelFactory(
    private val fragment: PharmaciesSearchFilterFragment
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the cast holds only when PharmaciesFilterViewModel is
        // requested.
        return fragment.viewModelFactory.create(fragment.requireArguments()) as T
    }

}
