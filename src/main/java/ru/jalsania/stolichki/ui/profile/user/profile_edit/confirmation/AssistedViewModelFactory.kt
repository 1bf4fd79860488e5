/*
 * Supplies view models that the delete-confirmation fragment builds through its injected assisted
 * factory.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class AssistedViewModelFactory(private val fragment: DeleteProfileConfirmationFragment) :
	ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// modelClass is ignored, so every request gets the fragment's view model whatever class
		// was asked for.
		return (fragment.viewModelFactory.create() as T)
	}
}
