/*
 * Builds a PharmaciesPromotionMapViewModel from a Bundle named defaultState and seven
 * provider-backed dependencies. It takes the same seven dependency types, in the same order, as
 * the promotion list factory, but builds the map view model. The providers are stored at
 * construction and resolved only inside create.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus;

/**
 * Builds a PharmaciesPromotionMapViewModel from the screen arguments and the seven injected
 * dependencies, each fetched from its provider on every create.
 */
public final class PharmaciesPromotionMapViewModel_AssistedFactory implements PharmaciesPromotionMapViewModel.Factory {
    public final Provider<MessageController> messageController;

    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    public final Provider<SharedPharmaciesBus> bus;

    /**
     * Only stores the providers. No dependency is created until create runs.
     */
    public PharmaciesPromotionMapViewModel_AssistedFactory(Provider<MessageController> messageController,
            Provider<DispatchersProvider> dispatchersProvider, Provider<ResourcesManager> resourcesManager,
            Provider<PharmacyFilterInteractor> pharmacyFilterInteractor, Provider<PharmacyInteractor> pharmacyInteractor,
            Provider<LocalNavigationHolder> localNavigationHolder, Provider<SharedPharmaciesBus> bus) {
        this.messageController = messageController;
        this.dispatchersProvider = dispatchersProvider;
        this.resourcesManager = resourcesManager;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.pharmacyInteractor = pharmacyInteractor;
        this.localNavigationHolder = localNavigationHolder;
        this.bus = bus;
    }

    @Override
    public PharmaciesPromotionMapViewModel create(Bundle defaultState) {
        // defaultState is forwarded unchanged as the first argument, and the view model decides
        // what to read from it. The get calls follow in field order, left to right. Any exception
        // aborts construction before the later providers are called.
        return new PharmaciesPromotionMapViewModel(defaultState, messageController.get(), dispatchersProvider.get(),
                resourcesManager.get(), pharmacyFilterInteractor.get(), pharmacyInteractor.get(), localNavigationHolder.get(),
                bus.get());
    }
}
