package ru.jalsania.stolichki.presentation.cart.order_type;

import javax.inject.Provider;

/**
 * Holds one provider, stored as given and fixed for the factory's lifetime.
 */
public final class CartOrderTypeViewModel_AssistedFactory implements CartOrderTypeViewModel.Factory {
  public final Provider viewModelProvider;

  public CartOrderTypeViewModel_AssistedFactory(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

}
