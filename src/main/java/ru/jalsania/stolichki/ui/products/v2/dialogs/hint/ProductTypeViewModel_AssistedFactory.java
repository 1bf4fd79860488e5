package ru.jalsania.stolichki.ui.products.v2.dialogs.hint;

import javax.inject.Provider;

/**
 * Single raw Provider, so its get() yields Object and needs a cast at use.
 */
public final class ProductTypeViewModel_AssistedFactory implements ProductTypeViewModel.Factory {
  public final Provider interactorProvider;

  public ProductTypeViewModel_AssistedFactory(Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }
}
