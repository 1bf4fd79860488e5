/*
 * Builds EmailConfirmationViewModel objects. The constructor only stores five providers. Each
 * create call then resolves them in the order they appear and passes the resolved objects to the
 * view model's constructor. The caller's Bundle goes in fifth, between the user profile interactor
 * and the dispatchers provider.
 */
package ru.jalsania.stolichki.ui.email.confirmation;

import android.os.Bundle;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.core.domain.SchedulerProvider;
import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.UserProfileInteractor;
import ru.jalsania.stolichki.navigation.LocalNavigationHolder;

/**
 * Implements EmailConfirmationViewModel.Factory with the providers of the view model's arguments;
 * the screen's arguments are not among them.
 */
public final class EmailConfirmationViewModel_AssistedFactory implements EmailConfirmationViewModel.Factory {
  /**
   * These fields hold providers, not instances, so no dependency is resolved until create runs.
   */
  public final Provider<SchedulerProvider> schedulerProvider;
  public final Provider<LocalNavigationHolder> navigationHolder;
  public final Provider<AuthInteractor> authInteractor;
  public final Provider<UserProfileInteractor> userProfileInteractor;
  public final Provider<DispatchersProvider> dispatchersProvider;

  public EmailConfirmationViewModel_AssistedFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<LocalNavigationHolder> navigationHolder, Provider<AuthInteractor> authInteractor,
      Provider<UserProfileInteractor> userProfileInteractor,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.schedulerProvider = schedulerProvider;
    this.navigationHolder = navigationHolder;
    this.authInteractor = authInteractor;
    this.userProfileInteractor = userProfileInteractor;
    this.dispatchersProvider = dispatchersProvider;
  }

  public EmailConfirmationViewModel create(Bundle arguments) {
    // The order of these arguments must match EmailConfirmationViewModel's constructor. The Bundle
    // goes through unchanged, and create does no null check on it.
    return new EmailConfirmationViewModel(schedulerProvider.get(), navigationHolder.get(),
        authInteractor.get(), userProfileInteractor.get(), arguments, dispatchersProvider.get());
  }
}
