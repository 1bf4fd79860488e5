/*
 * Builds the list view model for ViewModelProvider. It pulls each dependency from the fragment's
 * injected assisted factory and passes them, together with the fragment arguments, to the
 * constructor. The requested class is ignored, so this factory suits only
 * PharmaciesSelectableListViewModel.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.jalsania.core.base.message.MessageController
import ru.jalsania.core.coroutines.DispatchersProvider
import ru.jalsania.core.resources.ResourcesManager
import ru.jalsania.model.interactor.PharmacyFilterInteractor
import ru.jalsania.model.interactor.PharmacyInteractor
import ru.jalsania.stolichki.domain.pharmacy.selectable.PharmacySelectable
import ru.jalsania.stolichki.navigation.LocalNavigationHolder
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus

internal class PharmaciesSelectableListViewModelFactory(
    private val fragment: PharmaciesSelectableListV2Fragment
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = fragment.viewModelFactory
        // Missing fragment arguments become an empty Bundle, so the view model never receives null
        // extras.
        val extras = fragment.arguments ?: Bundle()
        // Each provider is resolved on every create call. ViewModelProvider calls create only when
        // it has no stored model of this class for the owner.
        val dispatchers: DispatchersProvider = factory.dispatchersProvider.get()
        val pharmacyInteractor: PharmacyInteractor = factory.pharmacyInteractor.get()
        val filterInteractor: PharmacyFilterInteractor = factory.pharmacyFilterInteractor.get()
        val navigationHolder: LocalNavigationHolder = factory.localNavigationHolder.get()
        val pharmacySelectable: PharmacySelectable = factory.pharmacySelectable.get()
        val bus: SharedPharmaciesBus = factory.bus.get()
        val resourcesManager: ResourcesManager = factory.resourcesManager.get()
        val messageController: MessageController = factory.messageController.get()
        // The unchecked cast holds only when T is the list view model class, which is the class
        // the fragment's viewModel property requests.
        return PharmaciesSelectableListViewModel(
            extras,
            messageController,
            dispatchers,
            resourcesManager,
            filterInteractor,
            pharmacyInteractor,
            pharmacySelectable,
            navigationHolder,
            bus
        ) as T
    }
}
