package ru.jalsania.stolichki.ui.order.extend_order;

import javax.inject.Provider;

/**
 * Keeps only the interactor provider; nothing is requested from it on construction.
 */
public final class ExpirationOrderViewModel_AssistedFactory implements ExpirationOrderViewModel.Factory {
  public final Provider interactor;

  public ExpirationOrderViewModel_AssistedFactory(
      Provider interactor) {
    this.interactor = interactor;
  }
}
