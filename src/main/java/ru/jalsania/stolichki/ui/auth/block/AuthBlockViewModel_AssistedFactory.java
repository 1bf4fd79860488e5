package ru.jalsania.stolichki.ui.auth.block;

import javax.inject.Provider;

/**
 * Assisted factory for AuthBlockViewModel. It stores three providers without calling any, so
 * building it resolves nothing.
 */
public final class AuthBlockViewModel_AssistedFactory implements AuthBlockViewModel.Factory {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public AuthBlockViewModel_AssistedFactory(
      Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }
}
