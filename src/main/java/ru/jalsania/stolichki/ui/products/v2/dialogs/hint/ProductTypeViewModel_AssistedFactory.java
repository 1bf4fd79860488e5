package ru.jalsania.stolichki.ui.products.v2.dialogs.hint;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Holds the one provider ProductTypeDialogFragment reads to build its view model.
 */
public final class ProductTypeViewModel_AssistedFactory implements ProductTypeViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public ProductTypeViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }
}
