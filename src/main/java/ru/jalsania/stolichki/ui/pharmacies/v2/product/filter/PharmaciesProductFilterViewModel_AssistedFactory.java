/*
 * Creates one filter view model per call from the screen's Bundle plus four dependencies taken
 * from providers at that moment; the constructor only stores the providers.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.CityInteractor;
import ru.jalsania.model.interactor.PharmacyFilterInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;

/**
 * Builds the product pharmacies filter view model from the screen arguments and the four injected
 * dependencies, each fetched from its provider on every create.
 */
public final class PharmaciesProductFilterViewModel_AssistedFactory implements PharmaciesProductFilterViewModel.Factory {
  /**
   * Providers rather than instances are kept, so objects are fetched only when create runs; all
   * four fields are set once in the constructor.
   */
  public final Provider<PharmacyFilterInteractor> pharmacyFilterInteractorProvider;

  public final Provider<CityInteractor> cityInteractorProvider;

  public final Provider<DispatchersProvider> coroutineDispatchersProvider;

  public final Provider<UserProfileInteractor> userProfileInteractorProvider;

  public PharmaciesProductFilterViewModel_AssistedFactory(
      Provider<PharmacyFilterInteractor> pharmacyFilterInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<DispatchersProvider> coroutineDispatchersProvider,
      Provider<UserProfileInteractor> userProfileInteractorProvider) {
    this.pharmacyFilterInteractorProvider = pharmacyFilterInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
  }

  @Override
  public PharmaciesProductFilterViewModel create(Bundle args) {
    // The view model takes args, dispatchers, city, filter, then user profile, which is not the
    // field order, so any change here must follow its constructor. Every provider's get runs on
    // each call, so whether two view models share an interactor depends on how that binding is
    // scoped.
    return new PharmaciesProductFilterViewModel(args, coroutineDispatchersProvider.get(), cityInteractorProvider.get(),
        pharmacyFilterInteractorProvider.get(), userProfileInteractorProvider.get());
  }
}
