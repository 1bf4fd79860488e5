/*
 * Builds the assisted factory for the main-clubs view model. Unlike a plain view model factory, it
 * does not resolve any dependency. Its get hands the five stored providers themselves to the
 * assisted factory, which decides when to read them.
 */
package ru.jalsania.clubs.feature.main_clubs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.AuthInteractor_Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainClubsViewModel_AssistedFactory_Factory implements Factory<MainClubsViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Typed as the concrete factory class rather than Provider, so the constructor accepts only that
   * factory; the same holds for the auth and subscriptions fields.
   */
  private final ClubsInteractor_Factory clubsInteractorProvider;

  private final AuthInteractor_Factory authInteractorProvider;

  private final SubscriptionsInteractor_Factory subscriptionsInteractorProvider;

  private final Provider<ErrorHandlerImpl> errorHandlerProvider;

  public MainClubsViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProvider,
      ClubsInteractor_Factory clubsInteractorProvider, AuthInteractor_Factory authInteractorProvider,
      SubscriptionsInteractor_Factory subscriptionsInteractorProvider,
      Provider<ErrorHandlerImpl> errorHandlerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MainClubsViewModel_AssistedFactory get() {
    // Passes the providers, not their values, so no dispatchers, interactor or error handler is
    // created by this call; each get still returns a new assisted factory.
    return new MainClubsViewModel_AssistedFactory(dispatchersProvider, clubsInteractorProvider, authInteractorProvider, subscriptionsInteractorProvider, errorHandlerProvider);
  }
}
