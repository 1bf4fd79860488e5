/*
 * Builds UserEventDetailsViewModel instances from three stored raw Providers plus a Bundle
 * supplied by the caller. create() resolves the providers at call time, in field order, and passes
 * the bundle as the last argument.
 */
package ru.jalsania.medkit.viewmodel.user_event.details;

import javax.inject.Provider;

public final class UserEventDetailsViewModel_AssistedFactory implements UserEventDetailsViewModel.Factory {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public UserEventDetailsViewModel_AssistedFactory(
      Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * The casts follow field order: firstProvider must yield a Context, secondProvider a
   * UserEventInteractor and thirdProvider a ReminderInteractor, otherwise the cast throws
   * ClassCastException. The bundle is passed through as given.
   */
  @Override
  public UserEventDetailsViewModel create(android.os.Bundle bundle) {
    return new UserEventDetailsViewModel((android.content.Context) firstProvider.get(),
        (ru.jalsania.medkit.interactor.UserEventInteractor) secondProvider.get(),
        (ru.jalsania.medkit.interactor.ReminderInteractor) thirdProvider.get(), bundle);
  }
}
