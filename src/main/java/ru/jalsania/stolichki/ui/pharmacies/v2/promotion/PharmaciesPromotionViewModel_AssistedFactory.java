/*
 * Assembles a PharmaciesPromotionViewModel from a params Bundle and seven dependencies wrapped in
 * javax.inject providers. The providers are kept as public final fields from construction onward.
 * They are dereferenced only in create, with one get per provider per call.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus;

/**
 * Builds a PharmaciesPromotionViewModel from the screen arguments and the seven injected
 * dependencies, each fetched from its provider on every create.
 */
public final class PharmaciesPromotionViewModel_AssistedFactory implements PharmaciesPromotionViewModel.Factory {
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<CityInteractor> cityInteractor;

    public final Provider<CartInteractor> cartInteractor;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<SharedPharmaciesBus> bus;

    /**
     * Parameters mirror the field order one to one. No get is called here, so constructing the
     * factory creates no dependency.
     */
    public PharmaciesPromotionViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<LocalNavigationHolder> localNavigationHolder, Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
            Provider<CityInteractor> cityInteractor, Provider<CartInteractor> cartInteractor,
            Provider<ResourcesManager> resourcesManager, Provider<SharedPharmaciesBus> bus) {
        this.dispatchersProvider = dispatchersProvider;
        this.localNavigationHolder = localNavigationHolder;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.cityInteractor = cityInteractor;
        this.cartInteractor = cartInteractor;
        this.resourcesManager = resourcesManager;
        this.bus = bus;
    }

    @Override
    public PharmaciesPromotionViewModel create(Bundle params) {
        // params goes second, after the dispatchers, matching the view model's constructor. The
        // get calls run left to right, and an exception from any provider propagates with no view
        // model built. Whether two creates share a dependency instance depends on that provider's
        // binding.
        return new PharmaciesPromotionViewModel(dispatchersProvider.get(), params, localNavigationHolder.get(),
                pharmacyFilterInteractor.get(), cityInteractor.get(), cartInteractor.get(), resourcesManager.get(), bus.get());
    }
}
