/*
 * Supplies club details assisted factories to Dagger, storing a dispatchers provider, an error
 * handler provider and two interactor factories, then forwarding the same four into each new
 * assisted factory.
 */
package ru.jalsania.clubs.feature.club_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.clubs.domain.common.ErrorHandlerImpl;
import ru.jalsania.clubs.domain.interactor.ClubsInteractor_Factory;
import ru.jalsania.clubs.domain.interactor.SubscriptionsInteractor_Factory;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubDetailsViewModel_AssistedFactory_Factory implements Factory<ClubDetailsViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Named for resources but typed as a Provider of ErrorHandlerImpl, and the assisted factory
   * casts its value to that type.
   */
  private final Provider<ErrorHandlerImpl> resourcesProvider;

  private final ClubsInteractor_Factory clubsInteractorProvider;

  private final SubscriptionsInteractor_Factory subscriptionsInteractorProvider;

  public ClubDetailsViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<ErrorHandlerImpl> resourcesProvider, ClubsInteractor_Factory clubsInteractorProvider,
      SubscriptionsInteractor_Factory subscriptionsInteractorProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.resourcesProvider = resourcesProvider;
    this.clubsInteractorProvider = clubsInteractorProvider;
    this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
  }

  /**
   * Returns a separate factory on every call, passing on the four providers it was built with.
   */
  @Override
  public ClubDetailsViewModel_AssistedFactory get() {
    // Both leading slots accept a raw Provider, so exchanging dispatchersProvider and
    // resourcesProvider would still compile and fail only when create casts the values; the
    // interactor factories have distinct types and cannot be swapped silently.
    return new ClubDetailsViewModel_AssistedFactory(dispatchersProvider, resourcesProvider, clubsInteractorProvider, subscriptionsInteractorProvider);
  }
}
