package ru.jalsania.stolichki.ui.cart.dialogs;

import javax.inject.Provider;

/**
 * Keeps the state provider as a raw Provider, so its element type is never checked.
 */
public final class PresentHintDialogViewModel_AssistedFactory implements PresentHintDialogViewModel.Factory {
  public final Provider stateProvider;

  public PresentHintDialogViewModel_AssistedFactory(Provider stateProvider) {
    this.stateProvider = stateProvider;
  }
}
