package ru.jalsania.stolichki.ui.cart.clear;

import javax.inject.Provider;

/**
 * Keeps the state provider as a raw Provider, so its element type is never checked.
 */
public final class ClearCartViewModel_AssistedFactory implements ClearCartViewModel.Factory {
  public final Provider stateProvider;

  public ClearCartViewModel_AssistedFactory(Provider stateProvider) {
    this.stateProvider = stateProvider;
  }
}
