/*
 * Builds club details view models from screen params plus four dependencies stored as raw
 * providers; every create call fetches each value anew and passes them after the params.
 */
package ru.jalsania.clubs.feature.club_details;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

import ru.jalsania.clubs.domain.common.ErrorHandlerImpl;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;

public final class ClubDetailsViewModel_AssistedFactory implements ClubDetailsViewModel.Factory {
  public final Provider dispatchersProvider;

  public final Provider clubsInteractorProvider;

  public final Provider subscriptionsInteractorProvider;

  /**
   * Despite its name, this provider's value is cast to ErrorHandlerImpl and passed as the view
   * model's last argument.
   */
  public final Provider resourcesProvider;

  public ClubDetailsViewModel_AssistedFactory(Provider dispatchersProvider,
      Provider resourcesProvider, ClubsInteractor_Factory clubsInteractorProvider,
      SubscriptionsInteractor_Factory subscriptionsInteractorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ClubDetailsViewModel create(ClubDetailsScreen.Params params) {
    // The order here is clubs, subscriptions, dispatchers, then the error handler, unlike the
    // constructor; a provider yielding the wrong type fails at its cast with ClassCastException.
    return new ClubDetailsViewModel(params, (ClubsInteractor) clubsInteractorProvider.get(),
        (SubscriptionsInteractor) subscriptionsInteractorProvider.get(),
        (DispatchersProvider) dispatchersProvider.get(), (ErrorHandlerImpl) resourcesProvider.get());
  }
}
