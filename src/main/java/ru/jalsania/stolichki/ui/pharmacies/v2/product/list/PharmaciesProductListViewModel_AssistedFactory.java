/*
 * Produces a PharmaciesProductListViewModel from a Bundle and five provider-supplied dependencies.
 * The providers are resolved only when create is called.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus;

/**
 * Builds a PharmaciesProductListViewModel from the screen arguments and the injected dependencies,
 * each fetched from its provider on every create.
 */
public final class PharmaciesProductListViewModel_AssistedFactory implements PharmaciesProductListViewModel.Factory {
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    public final Provider<PharmacyFilterInteractor> filterInteractor;

    public final Provider<SharedPharmaciesBus> bus;

    public final Provider<MessageController> messageController;

    /**
     * Only stores the providers. No dependency is resolved until create runs.
     */
    public PharmaciesProductListViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<LocalNavigationHolder> localNavigationHolder, Provider<PharmacyFilterInteractor> filterInteractor,
            Provider<SharedPharmaciesBus> bus, Provider<MessageController> messageController) {
        this.dispatchersProvider = dispatchersProvider;
        this.localNavigationHolder = localNavigationHolder;
        this.filterInteractor = filterInteractor;
        this.bus = bus;
        this.messageController = messageController;
    }

    public final PharmaciesProductListViewModel create(Bundle bundle) {
        // Here the Bundle goes second, after the dispatchers, to match the view model constructor.
        // Because every argument type differs, a misplaced argument is caught at compile time.
        // Providers resolve left to right, and one that throws prevents construction.
        return new PharmaciesProductListViewModel(dispatchersProvider.get(), bundle, localNavigationHolder.get(),
                filterInteractor.get(), bus.get(), messageController.get());
    }
}
