/*
 * Holds eight javax.inject providers for the dependencies of PharmaciesSelectableListViewModel as
 * public final fields, each set once by the constructor. Nothing here calls get, so constructing
 * this object resolves no dependency.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.domain.pharmacy.selectable.PharmacySelectable;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus;

/**
 * Holds the providers of the list view model's injected dependencies; PharmaciesSelectableListViewModelFactory
 * builds the view model from them with the fragment's arguments.
 */
public final class PharmaciesSelectableListViewModel_AssistedFactory implements PharmaciesSelectableListViewModel.Factory {
    /**
     * Public so other code can call get on these fields directly. Final, so each keeps the
     * provider passed in.
     */
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    /**
     * Provider of PharmacySelectable, which this factory carries and none of the others in this
     * group do.
     */
    public final Provider<PharmacySelectable> pharmacySelectable;

    public final Provider<SharedPharmaciesBus> bus;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<MessageController> messageController;

    /**
     * Parameter order matches field order. Every Provider type is distinct, so a misplaced
     * argument fails to compile instead of wiring the wrong dependency.
     */
    public PharmaciesSelectableListViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<PharmacyInteractor> pharmacyInteractor, Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
            Provider<LocalNavigationHolder> localNavigationHolder, Provider<PharmacySelectable> pharmacySelectable,
            Provider<SharedPharmaciesBus> bus, Provider<ResourcesManager> resourcesManager,
            Provider<MessageController> messageController) {
        this.dispatchersProvider = dispatchersProvider;
        this.pharmacyInteractor = pharmacyInteractor;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.localNavigationHolder = localNavigationHolder;
        this.pharmacySelectable = pharmacySelectable;
        this.bus = bus;
        this.resourcesManager = resourcesManager;
        this.messageController = messageController;
    }
}
