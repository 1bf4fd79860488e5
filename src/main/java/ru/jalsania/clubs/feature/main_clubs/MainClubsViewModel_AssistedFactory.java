/*
 * Builds the main clubs view model from the screen's params and the five providers given at
 * construction. The constructor only stores the providers; create() calls get() on each one and
 * casts the result, so every view model it builds gets whatever the providers return at that call.
 */
package ru.jalsania.clubs.feature.main_clubs;

import javax.inject.Provider;

import ru.jalsania.clubs.domain.common.ErrorHandlerImpl;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.AuthInteractor_Factory;

public final class MainClubsViewModel_AssistedFactory implements MainClubsViewModel.Factory {
  /**
   * The fields are untyped, so the casts in create() are what fix the type of each dependency.
   */
  public final Provider dispatchersProvider;

  public final Provider clubsInteractorProvider;

  public final Provider authInteractorProvider;

  public final Provider subscriptionsInteractorProvider;

  public final Provider errorHandlerProvider;

  public MainClubsViewModel_AssistedFactory(Provider dispatchersProvider,
      ClubsInteractor_Factory clubsInteractorProvider, AuthInteractor_Factory authInteractorProvider,
      SubscriptionsInteractor_Factory subscriptionsInteractorProvider,
      Provider errorHandlerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * params comes first, then the dependencies in constructor order; a provider that returns the
   * wrong type throws ClassCastException here.
   */
  public MainClubsViewModel create(MainClubsScreen.Params params) {
    return new MainClubsViewModel(params, (DispatchersProvider) dispatchersProvider.get(),
        (ClubsInteractor) clubsInteractorProvider.get(), (AuthInteractor) authInteractorProvider.get(),
        (SubscriptionsInteractor) subscriptionsInteractorProvider.get(),
        (ErrorHandlerImpl) errorHandlerProvider.get());
  }
}
