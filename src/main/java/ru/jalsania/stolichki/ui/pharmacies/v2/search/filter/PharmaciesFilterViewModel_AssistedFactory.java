/*
 * Builds a PharmaciesFilterViewModel from a Bundle given at call time plus four dependencies held
 * as raw javax.inject Providers. Each create call invokes get() on every provider again and casts
 * the result, so a provider yielding the wrong type throws ClassCastException only at that point.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;

public final class PharmaciesFilterViewModel_AssistedFactory
    implements PharmaciesFilterViewModel.Factory {
  public final Provider filterStateProvider;

  public final Provider pharmacyFilterInteractorProvider;

  public final Provider resourceProvider;

  public final Provider userProfileInteractorProvider;

  public PharmaciesFilterViewModel_AssistedFactory(
      Provider filterStateProvider,
      Provider pharmacyFilterInteractorProvider,
      Provider resourceProvider,
      Provider userProfileInteractorProvider) {
    this.filterStateProvider = filterStateProvider;
    this.pharmacyFilterInteractorProvider = pharmacyFilterInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
  }

  /**
   * Arguments follow the view model's constructor order, not field order: filterStateProvider
   * supplies the DispatchersProvider and resourceProvider the CityInteractor, then come the
   * pharmacy filter and user profile interactors.
   */
  @Override
  public PharmaciesFilterViewModel create(Bundle args) {
    return new PharmaciesFilterViewModel(args, (DispatchersProvider) filterStateProvider.get(),
        (CityInteractor) resourceProvider.get(), (PharmacyFilterInteractor) pharmacyFilterInteractorProvider.get(),
        (UserProfileInteractor) userProfileInteractorProvider.get());
  }
}
