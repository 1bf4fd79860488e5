package ru.jalsania.stolichki.ui.profile.receipt.dialog;

import javax.inject.Provider;

/**
 * Keeps the card interactor provider that the card choice view model factory builds from.
 */
public final class CardChooseDialogViewModel_AssistedFactory implements CardChooseDialogViewModel.Factory {
  public final Provider cardInteractorProvider;

  public CardChooseDialogViewModel_AssistedFactory(
      Provider cardInteractorProvider) {
    this.cardInteractorProvider = cardInteractorProvider;
  }
}
