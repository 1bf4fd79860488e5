/*
 * Keeps providers for the filter interactor, coroutine dispatchers, shared pharmacies bus and
 * local navigation holder; the constructor sets each one once and exposes it as a public final
 * field.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;
import ru.jalsania.stolichki.ui.pharmacies.v2.common.SharedPharmaciesBus;

/**
 * Holds the providers of the map view model's injected dependencies; the map fragment builds the
 * view model from them with its arguments.
 */
public final class PharmaciesProductMapViewModel_AssistedFactory implements PharmaciesProductMapViewModel.Factory {
  /**
   * Each field holds a provider, not an instance, so an object exists only once a caller calls
   * get, and whether it is fresh or shared depends on that binding's scope.
   */
  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<SharedPharmaciesBus> sharedPharmaciesBus;

  public final Provider<LocalNavigationHolder> localNavigationHolder;

  public PharmaciesProductMapViewModel_AssistedFactory(
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SharedPharmaciesBus> sharedPharmaciesBus,
      Provider<LocalNavigationHolder> localNavigationHolder) {
    // Providers are stored exactly as passed with no null check, so a null provider fails only
    // when get is called on it.
    this.pharmacyFilterInteractor = pharmacyFilterInteractor;
    this.dispatchersProvider = dispatchersProvider;
    this.sharedPharmaciesBus = sharedPharmaciesBus;
    this.localNavigationHolder = localNavigationHolder;
  }
}
