package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter;

import javax.inject.Provider;

import ru.jalsania.model.interactor.PharmacyFilterInteractor_Factory;
import ru.jalsania.model.interactor.UserProfileInteractor_Factory;

/**
 * Implements PharmaciesFilterViewModel.Factory and keeps the providers for the view model's
 * dependencies.
 */
public final class PharmaciesFilterViewModel_AssistedFactory
    implements PharmaciesFilterViewModel.Factory {
  public final Provider filterStateProvider;

  public final Provider pharmacyFilterInteractorProvider;

  public final Provider resourceProvider;

  public final Provider userProfileInteractorProvider;

  /**
   * The interactor factories must also be Providers, since they are stored in Provider fields.
   */
  public PharmaciesFilterViewModel_AssistedFactory(
      Provider filterStateProvider,
      PharmacyFilterInteractor_Factory pharmacyFilterInteractorProvider,
      Provider resourceProvider,
      UserProfileInteractor_Factory userProfileInteractorProvider) {
    // Arguments are stored as given with no checks, so a null provider stays null.
    this.filterStateProvider = filterStateProvider;
    this.pharmacyFilterInteractorProvider = pharmacyFilterInteractorProvider;
    this.resourceProvider = resourceProvider;
    this.userProfileInteractorProvider = userProfileInteractorProvider;
  }
}
