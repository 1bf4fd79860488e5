package ru.jalsania.stolichki.ui.auth.auth_require;

import javax.inject.Provider;

/**
 * Stores one provider without calling it, so building this factory resolves nothing.
 */
public final class AuthRequireViewModel_AssistedFactory implements AuthRequireViewModel.Factory {
  public final Provider provider;

  public AuthRequireViewModel_AssistedFactory(Provider provider) {
    this.provider = provider;
  }
}
