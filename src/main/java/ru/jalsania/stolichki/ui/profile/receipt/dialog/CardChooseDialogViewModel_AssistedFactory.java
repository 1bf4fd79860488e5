package ru.jalsania.stolichki.ui.profile.receipt.dialog;

import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Keeps the dispatchers provider that the card choice view model is built with.
 */
public final class CardChooseDialogViewModel_AssistedFactory implements CardChooseDialogViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public CardChooseDialogViewModel_AssistedFactory(
      Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }
}
