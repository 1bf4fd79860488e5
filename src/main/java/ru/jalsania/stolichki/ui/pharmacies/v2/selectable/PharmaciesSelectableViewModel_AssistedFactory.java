/*
 * Builds a PharmaciesSelectableViewModel from a Bundle and nine dependencies, each behind a
 * javax.inject provider. Besides the seven types the search factory takes, it also takes a
 * CitySelectable and the ApplicationPreference. The providers are stored at construction and
 * resolved only inside create, with one get apiece.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.resources.ResourcesManager;
import ru.jalsania.model.data.local.preference.ApplicationPreference;
import ru.jalsania.model.interactor.CartInteractor;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.stolichki.domain.city.selectable.CitySelectable;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus;

/**
 * Builds a PharmaciesSelectableViewModel from the screen arguments and the nine injected
 * dependencies, each fetched from its provider on every create.
 */
public final class PharmaciesSelectableViewModel_AssistedFactory implements PharmaciesSelectableViewModel.Factory {
    public final Provider<DispatchersProvider> dispatchersProvider;

    public final Provider<LocalNavigationHolder> localNavigationHolder;

    public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

    public final Provider<CityInteractor> cityInteractor;

    /**
     * Provider of CitySelectable, passed sixth to the view model. This is the only factory in the
     * group that takes it.
     */
    public final Provider<CitySelectable> citySelectable;

    public final Provider<CartInteractor> cartInteractor;

    /**
     * Provider of ApplicationPreference. This factory is the only one here that passes it to its
     * view model.
     */
    public final Provider<ApplicationPreference> preference;

    public final Provider<ResourcesManager> resourcesManager;

    public final Provider<SharedPharmaciesBus> bus;

    /**
     * Only stores the nine providers. Distinct parameter types make a misassigned field a compile
     * error.
     */
    public PharmaciesSelectableViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider,
            Provider<LocalNavigationHolder> localNavigationHolder, Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
            Provider<CityInteractor> cityInteractor, Provider<CitySelectable> citySelectable,
            Provider<CartInteractor> cartInteractor, Provider<ApplicationPreference> preference,
            Provider<ResourcesManager> resourcesManager, Provider<SharedPharmaciesBus> bus) {
        this.dispatchersProvider = dispatchersProvider;
        this.localNavigationHolder = localNavigationHolder;
        this.pharmacyFilterInteractor = pharmacyFilterInteractor;
        this.cityInteractor = cityInteractor;
        this.citySelectable = citySelectable;
        this.cartInteractor = cartInteractor;
        this.preference = preference;
        this.resourcesManager = resourcesManager;
        this.bus = bus;
    }

    /**
     * Builds a new view model on each call and re-resolves every provider.
     */
    public final PharmaciesSelectableViewModel create(Bundle bundle) {
        // The Bundle goes second, after the dispatchers. The nine get calls follow left to right,
        // and a provider that throws stops construction with the remaining ones uncalled.
        return new PharmaciesSelectableViewModel(dispatchersProvider.get(), bundle, localNavigationHolder.get(),
                pharmacyFilterInteractor.get(), cityInteractor.get(), citySelectable.get(), cartInteractor.get(),
                preference.get(), resourcesManager.get(), bus.get());
    }
}
