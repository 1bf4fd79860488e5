/*
 * Keeps seven javax.inject providers for the dependencies of PharmaciesListViewModel as public
 * final fields. No method here calls get, so constructing this object resolves none of the
 * dependencies. Resolution happens wherever the fields are read.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus;

/**
 * Holds the providers that PharmaciesListFragment reads to build its view model.
 */
public final class PharmaciesListViewModel_AssistedFactory implements PharmaciesListViewModel.Factory {
    /**
     * The fields are public so code outside this class can call get on them directly. Being final,
     * each keeps the provider passed to the constructor.
     */
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    public final Provider<SharedPharmaciesBus> sharedPharmaciesBus;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<MessageController> messageController;

    /**
     * Parameter order matches field order. Each Provider type is distinct, so passing one in the
     * wrong position fails to compile.
     */
    public PharmaciesListViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<PharmacyInteractor> pharmacyInteractor,
            Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
            Provider<LocalNavigationHolder> localNavigationHolder,
            Provider<SharedPharmaciesBus> sharedPharmaciesBus,
            Provider<ResourcesManager> resourcesManager,
            Provider<MessageController> messageController) {
        this.dispatchersProvider = dispatchersProvider;
        this.pharmacyInteractor = pharmacyInteractor;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.localNavigationHolder = localNavigationHolder;
        this.sharedPharmaciesBus = sharedPharmaciesBus;
        this.resourcesManager = resourcesManager;
        this.messageController = messageController;
    }
}
