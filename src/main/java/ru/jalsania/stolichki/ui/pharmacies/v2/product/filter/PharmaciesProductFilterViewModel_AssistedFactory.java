package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter;

import javax.inject.Provider;

import ru.jalsania.model.interactor.PharmacyFilterInteractor_Factory;
import ru.jalsania.model.interactor.UserProfileInteractor_Factory;

/**
 * The Provider fields are raw, so these warnings are suppressed and whoever reads a provider must
 * cast what get() returns.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PharmaciesProductFilterViewModel_AssistedFactory implements PharmaciesProductFilterViewModel.Factory {
  public final Provider pharmacyFilterInteractorProvider;

  // Holds the PharmacyFilterInteractor_Factory passed as the second constructor argument, whatever
  // the field name suggests.
  public final Provider pharmaciesProductFilterViewModelProvider;

  public final Provider coroutineDispatchersProvider;

  public final Provider userProfileInteractorProvider;

  // Only stores the four providers; no dependency is resolved until a provider's get() is called.
  public PharmaciesProductFilterViewModel_AssistedFactory(
      Provider pharmacyFilterInteractorProvider,
      PharmacyFilterInteractor_Factory pharmaciesProductFilterViewModelProvider,
      Provider coroutineDispatchersProvider,
      UserProfileInteractor_Factory userProfileInteractorProvider) {
    this.pharmacyFilterInteractorProvider = pharmacyFilterInteractorProvider;
    this.pharmaciesProductFilterViewModelProvider = pharmaciesProductFilterViewModelProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
  }
}
