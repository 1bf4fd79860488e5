/*
 * Implements EmailEntryViewModel.Factory by holding two raw, untyped Providers from the
 * constructor in public final fields; the first arrives typed as UserProfileInteractor_Factory but
 * is stored as a plain Provider.
 */
package ru.jalsania.stolichki.ui.email.entry;

import javax.inject.Provider;

import ru.jalsania.model.interactor.UserProfileInteractor_Factory;

public final class EmailEntryViewModel_AssistedFactory implements EmailEntryViewModel.Factory {
  public final Provider userProfileInteractorProvider;

  public final Provider dependencyProvider;

  public EmailEntryViewModel_AssistedFactory(
      UserProfileInteractor_Factory userProfileInteractorProvider,
      Provider dependencyProvider) {
    this.userProfileInteractorProvider = userProfileInteractorProvider;
    this.dependencyProvider = dependencyProvider;
  }
}
