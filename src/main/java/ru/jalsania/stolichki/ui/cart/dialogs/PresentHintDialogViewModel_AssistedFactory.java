/*
 * Unlike the Bundle-based factories, create takes a ready PresentHintState from its caller and
 * pairs it with a DispatchersProvider fetched from the stored Provider at that call, one fetch per
 * view model.
 */
package ru.jalsania.stolichki.ui.cart.dialogs;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

/**
 * Builds a PresentHintDialogViewModel around the state the caller supplies.
 */
public final class PresentHintDialogViewModel_AssistedFactory implements PresentHintDialogViewModel.Factory {
  public final Provider<DispatchersProvider> dispatchersProvider;

  public PresentHintDialogViewModel_AssistedFactory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PresentHintDialogViewModel create(PresentHintState state) {
    return new PresentHintDialogViewModel(state, dispatchersProvider.get());
  }
}
