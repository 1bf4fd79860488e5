package ru.jalsania.stolichki.ui.auth;

import javax.inject.Provider;

/**
 * Assisted factory for AuthFlowViewModel. It only stores its four providers and calls none, so
 * building it resolves no dependency.
 */
public final class AuthFlowViewModel_AssistedFactory implements AuthFlowViewModel.Factory {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public final Provider fourthProvider;

  public AuthFlowViewModel_AssistedFactory(Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider,
      Provider fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }
}
