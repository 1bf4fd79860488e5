/*
 * Keeps the four dependency providers that the cart pharmacy filter view model is built from, as
 * public final fields set once by the constructor.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;

/**
 * Holds the providers the cart's pharmacy filter sheet hands to its view model (the fragment
 * builds the view model from them with its arguments).
 */
public final class PharmaciesCartFilterViewModel_AssistedFactory implements PharmaciesCartFilterViewModel.Factory {

  /**
   * Providers are stored unresolved, so no dependency is fetched until code calls get on one of
   * these fields.
   */
  public final Provider<DispatchersProvider> dispatchersProvider;

  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor;

  public final Provider<CityInteractor> cityInteractor;

  public final Provider<UserProfileInteractor> userProfileInteractor;

    /**
     * Each parameter has a distinct Provider type argument, so providers passed in the wrong order
     * fail to compile instead of mixing up dependencies.
     */
    public PharmaciesCartFilterViewModel_AssistedFactory(
            final Provider<DispatchersProvider> dispatchersProvider,
            final Provider<PharmacyFilterInteractor> pharmacyFilterInteractor,
            final Provider<CityInteractor> cityInteractor,
            final Provider<UserProfileInteractor> userProfileInteractor) {
      this.dispatchersProvider = dispatchersProvider;
      this.pharmacyFilterInteractor = pharmacyFilterInteractor;
      this.cityInteractor = cityInteractor;
      this.userProfileInteractor = userProfileInteractor;
    }
}
