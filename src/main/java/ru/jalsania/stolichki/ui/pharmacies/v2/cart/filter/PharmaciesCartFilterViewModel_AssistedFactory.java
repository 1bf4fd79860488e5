package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter;

import javax.inject.Provider;

import ru.jalsania.model.interactor.PharmacyFilterInteractor_Factory;
import ru.jalsania.model.interactor.UserProfileInteractor_Factory;

/**
 * The interactor factories arrive as their concrete types but are stored as raw Provider.
 * dagger.internal.Factory extends Provider, so the assignment holds.
 */
public final class PharmaciesCartFilterViewModel_AssistedFactory implements PharmaciesCartFilterViewModel.Factory {

  public final Provider savedStateProvider;

  public final Provider pharmacyFilterInteractorFactory;

  public final Provider userSessionProvider;

  public final Provider userProfileInteractorFactory;

    public PharmaciesCartFilterViewModel_AssistedFactory(
            final Provider savedStateProvider,
            final PharmacyFilterInteractor_Factory pharmacyFilterInteractorFactory,
            final Provider userSessionProvider,
            final UserProfileInteractor_Factory userProfileInteractorFactory) {
      this.savedStateProvider = savedStateProvider;
      this.pharmacyFilterInteractorFactory = pharmacyFilterInteractorFactory;
      this.userSessionProvider = userSessionProvider;
      this.userProfileInteractorFactory = userProfileInteractorFactory;
    }
}
