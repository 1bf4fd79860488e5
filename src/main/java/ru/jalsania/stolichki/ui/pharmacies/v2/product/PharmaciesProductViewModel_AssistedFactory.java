/*
 * Creates a PharmaciesProductViewModel from a Bundle named params and ten dependencies obtained
 * through javax.inject providers. Construction only records the providers. Create resolves each
 * one and forwards params unchanged as the first argument. The SharedPharmaciesBus it takes is the
 * same dependency type taken by the promotion, search and selectable factories. Whether they all
 * see one bus instance is decided by how that type is bound.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.base.network.ConnectivityChecker;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus;

/**
 * Builds a PharmaciesProductViewModel from the screen arguments and the ten injected dependencies,
 * each fetched from its provider on every create.
 */
public final class PharmaciesProductViewModel_AssistedFactory implements PharmaciesProductViewModel.Factory {
    public final Provider<LocalNavigationHolder> localNavigationHolder;

    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<CityInteractor> cityInteractor;

    public final Provider<CartInteractor> cartInteractor;

    /**
     * This field is named bus, while the search factories name the same type sharedPharmaciesBus.
     * Only the type matters to the constructor call in create.
     */
    public final Provider<SharedPharmaciesBus> bus;

    public final Provider<MessageController> messageController;

    public final Provider<ConnectivityChecker> connectivityChecker;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<DispatchersProvider> dispatchersProvider;

    /**
     * Stores the ten providers without calling get, so building this factory constructs no
     * dependency.
     */
    public PharmaciesProductViewModel_AssistedFactory(Provider<LocalNavigationHolder> localNavigationHolder,
            Provider<PharmacyFilterInteractor> pharmacyFilterInteractor, Provider<PharmacyInteractor> pharmacyInteractor,
            Provider<CityInteractor> cityInteractor, Provider<CartInteractor> cartInteractor,
            Provider<SharedPharmaciesBus> bus, Provider<MessageController> messageController,
            Provider<ConnectivityChecker> connectivityChecker, Provider<ResourcesManager> resourcesManager,
            Provider<DispatchersProvider> dispatchersProvider) {
        this.localNavigationHolder = localNavigationHolder;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.pharmacyInteractor = pharmacyInteractor;
        this.cityInteractor = cityInteractor;
        this.cartInteractor = cartInteractor;
        this.bus = bus;
        this.messageController = messageController;
        this.connectivityChecker = connectivityChecker;
        this.resourcesManager = resourcesManager;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public final PharmaciesProductViewModel create(Bundle params) {
        // The get calls run in argument order, localNavigationHolder first and dispatchersProvider
        // last. A provider that throws aborts the call and no view model is created. Each create
        // asks every provider again, so repeated calls may receive fresh or shared instances,
        // depending on the providers' scopes.
        return new PharmaciesProductViewModel(params, localNavigationHolder.get(), pharmacyFilterInteractor.get(),
                pharmacyInteractor.get(), cityInteractor.get(), cartInteractor.get(), bus.get(),
                messageController.get(), connectivityChecker.get(), resourcesManager.get(), dispatchersProvider.get());
    }
}
