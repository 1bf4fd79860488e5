package ru.jalsania.stolichki.ui.order.hide_order_dialog;

import javax.inject.Provider;

/**
 * Stores the interactor provider only; nothing is fetched from it here.
 */
public final class HideOrderViewModel_AssistedFactory implements HideOrderViewModel.Factory {
  public final Provider interactor;

  public HideOrderViewModel_AssistedFactory(Provider interactor) {
    this.interactor = interactor;
  }
}
