package ru.jalsania.stolichki.ui.auth.auth_require;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Assisted factory for AuthRequireViewModel: the arguments come from the caller, the dispatchers
 * from the provider.
 */
public final class AuthRequireViewModel_AssistedFactory implements AuthRequireViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public AuthRequireViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthRequireViewModel create(Bundle args) {
    return new AuthRequireViewModel(args, dispatchersProvider.get());
  }
}
