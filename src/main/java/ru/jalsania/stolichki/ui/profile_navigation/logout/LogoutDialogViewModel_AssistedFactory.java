/*
 * Builds LogoutDialogViewModel instances from the dialog's argument bundle plus a
 * DispatchersProvider taken from the held provider.
 */
package ru.jalsania.stolichki.ui.profile_navigation.logout;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Implements LogoutDialogViewModel.Factory with the one provider the view model takes.
 */
public final class LogoutDialogViewModel_AssistedFactory implements LogoutDialogViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public LogoutDialogViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LogoutDialogViewModel create(Bundle arguments) {
    // The provider is resolved on each create call, so every view model gets the provider's
    // current result.
    return new LogoutDialogViewModel(arguments, dispatchersProvider.get());
  }
}
