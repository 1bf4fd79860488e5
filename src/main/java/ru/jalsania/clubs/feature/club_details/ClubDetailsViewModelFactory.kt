/*
 * Creates the view model from Params in the fragment's arguments via the injected assisted
 * factory. It throws if the arguments or key are missing, and casts the result to T unchecked.
 */
package ru.jalsania.clubs.feature.club_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
internal class ClubDetailsViewModelFactory(
    private val fragment: ClubDetailsFragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return with (fragment) {
            viewModelFactory.create(
                arguments?.getParcelable<ClubDetailsScreen.Params>("club_details_arg_params")!!
            )
        } as T
    }
}
