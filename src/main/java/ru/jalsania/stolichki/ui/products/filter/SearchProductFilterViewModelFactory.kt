/*
 * Bridges ViewModelProvider to the injected assisted factory, building the filter view model from
 * the fragment's arguments, which may be null.
 */
package ru.jalsania.stolichki.ui.products.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchProductFilterViewModelFactory(
    private val fragment: SearchProductFilterFragment,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.viewModelFactory.create(
            fragment.arguments,
        ) as T
    }
}
