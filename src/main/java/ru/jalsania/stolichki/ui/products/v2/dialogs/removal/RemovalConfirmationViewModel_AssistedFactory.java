package ru.jalsania.stolichki.ui.products.v2.dialogs.removal;

import javax.inject.Provider;

/**
 * Keeps one raw Provider. Values it returns are Object and must be cast.
 */
public final class RemovalConfirmationViewModel_AssistedFactory
    implements RemovalConfirmationViewModel.Factory {
  public final Provider interactorProvider;

  public RemovalConfirmationViewModel_AssistedFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }
}
