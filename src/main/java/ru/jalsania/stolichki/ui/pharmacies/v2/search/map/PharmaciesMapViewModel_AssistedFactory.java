/*
 * Assembles a PharmaciesMapViewModel from a Bundle and eight provider-supplied dependencies. The
 * constructor only stores the providers. Create resolves each of them on every call and passes the
 * Bundle first, unchanged.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.base.message.MessageController;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.PharmacyInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus;

/**
 * Builds a PharmaciesMapViewModel from the screen arguments and the eight injected dependencies,
 * each fetched from its provider on every create.
 */
public final class PharmaciesMapViewModel_AssistedFactory implements PharmaciesMapViewModel.Factory {
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<PharmacyInteractor> pharmacyInteractor;

    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<CartInteractor> cartInteractor;

    public final Provider<CityInteractor> cityInteractor;

    public final Provider<MessageController> messageController;

    /**
     * Provider for the shared bus, the same type used by the list, product, promotion and
     * selectable factories. Whether their instances coincide depends on its binding.
     */
    public final Provider<SharedPharmaciesBus> sharedPharmaciesBus;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    /**
     * Takes providers, not instances, so building the factory does not construct any dependency.
     */
    public PharmaciesMapViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<PharmacyInteractor> pharmacyInteractor,
            Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
            Provider<CartInteractor> cartInteractor,
            Provider<CityInteractor> cityInteractor,
            Provider<MessageController> messageController,
            Provider<SharedPharmaciesBus> sharedPharmaciesBus,
            Provider<LocalNavigationHolder> localNavigationHolder) {
        this.dispatchersProvider = dispatchersProvider;
        this.pharmacyInteractor = pharmacyInteractor;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.cartInteractor = cartInteractor;
        this.cityInteractor = cityInteractor;
        this.messageController = messageController;
        this.sharedPharmaciesBus = sharedPharmaciesBus;
        this.localNavigationHolder = localNavigationHolder;
    }

    /**
     * Returns a fresh view model on each call. The factory keeps nothing from previous calls.
     */
    public final PharmaciesMapViewModel create(Bundle bundle) {
        // The get calls run left to right, from dispatchersProvider to localNavigationHolder. An
        // exception from any of them propagates and no view model is built.
        return new PharmaciesMapViewModel(bundle, dispatchersProvider.get(), pharmacyInteractor.get(),
                pharmacyFilterInteractor.get(), cartInteractor.get(), cityInteractor.get(),
                messageController.get(), sharedPharmaciesBus.get(), localNavigationHolder.get());
    }
}
