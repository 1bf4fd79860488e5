/*
 * Builds the ViewModel by hand from the fragment's arguments and from the dispatchers provider of
 * its injected factory. requireArguments throws if the fragment has no arguments.
 */
package ru.jalsania.stolichki.ui.sorting_favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SortingFavoriteViewModelFactory(
    val fragment: SortingFavoriteFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = fragment.viewModelFactory
        return SortingFavoriteViewModel(
            fragment.requireArguments(),
            factory.dispatchersProvider.get()
        ) as T
    }
}
