/*
 * Gives Dagger a Factory that turns four typed providers into a
 * PharmaciesFilterViewModel_AssistedFactory, which later builds the filter view model for each
 * Bundle. The providers are stored once and handed on unresolved, so no dependency is created
 * until the assisted factory's create runs.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;

/**
 * Dagger may call this more than once, so it keeps no state beyond the providers it was built with.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesFilterViewModel_AssistedFactory_Factory implements Factory<PharmaciesFilterViewModel_AssistedFactory> {
  /**
   * Ends up in the assisted factory's first slot, named filterStateProvider there.
   */
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  private final Provider<PharmacyFilterInteractor> pharmacyFilterInteractorProvider;

  /**
   * Passed third, into the slot the assisted factory calls resourceProvider, whose value it casts
   * to CityInteractor.
   */
  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<UserProfileInteractor> userProfileInteractorProvider;

  public PharmaciesFilterViewModel_AssistedFactory_Factory(
      Provider<DispatchersProvider> dispatchersProviderProvider,
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<UserProfileInteractor> userProfileInteractorProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.pharmacyFilterInteractorProvider = pharmacyFilterInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
  }

  /**
   * The typed providers widen to the raw Provider parameters; positions, not names, pair them:
   * dispatchers, pharmacy filter, city, user profile.
   */
  @Override
  public PharmaciesFilterViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory over the same providers; nothing is cached between calls.
    return new PharmaciesFilterViewModel_AssistedFactory(dispatchersProviderProvider, pharmacyFilterInteractorProvider, cityInteractorProvider, userProfileInteractorProvider);
  }
}
