/*
 * Assisted-injection glue for the selectable pharmacies map. The injector fills the eight provider
 * fields once, through the constructor. Later, create combines them with the saved-state Bundle,
 * the one value only the caller has. Providers are stored instead of instances, so no dependency
 * is resolved until a view model is actually built.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.map;

import android.os.Bundle;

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
 * Builds a PharmaciesSelectableMapViewModel from the saved state and the eight injected
 * dependencies, each fetched from its provider on every create.
 */
public final class PharmaciesSelectableMapViewModel_AssistedFactory implements PharmaciesSelectableMapViewModel.Factory {
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<PharmacySelectable> pharmacySelectable;

    public final Provider<SharedPharmaciesBus> sharedPharmaciesBus;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<MessageController> messageController;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    /**
     * Only stores the providers and calls none of them, so each dependency is first requested when
     * create runs.
     */
    public PharmaciesSelectableMapViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<PharmacyInteractor> pharmacyInteractor, Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
            Provider<PharmacySelectable> pharmacySelectable, Provider<SharedPharmaciesBus> sharedPharmaciesBus,
            Provider<ResourcesManager> resourcesManager, Provider<MessageController> messageController,
            Provider<LocalNavigationHolder> localNavigationHolder) {
        this.dispatchersProvider = dispatchersProvider;
        this.pharmacyInteractor = pharmacyInteractor;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.pharmacySelectable = pharmacySelectable;
        this.sharedPharmaciesBus = sharedPharmaciesBus;
        this.resourcesManager = resourcesManager;
        this.messageController = messageController;
        this.localNavigationHolder = localNavigationHolder;
    }

    /**
     * Whether get returns a fresh object or a shared one on each call depends on how that
     * dependency is scoped in the injection graph, not on this factory.
     */
    @Override
    public PharmaciesSelectableMapViewModel create(Bundle savedState) {
        // The arguments follow the view model constructor's order, which differs from the order of
        // the fields and of this constructor. savedState is handed over unchanged, null included.
        return new PharmaciesSelectableMapViewModel(savedState, messageController.get(), dispatchersProvider.get(),
                resourcesManager.get(), pharmacyFilterInteractor.get(), pharmacyInteractor.get(), pharmacySelectable.get(),
                localNavigationHolder.get(), sharedPharmaciesBus.get());
    }
}
