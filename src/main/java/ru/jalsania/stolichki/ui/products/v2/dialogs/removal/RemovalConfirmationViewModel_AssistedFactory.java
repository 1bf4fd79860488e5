/*
 * Builds RemovalConfirmationViewModel from the argument bundle plus a DispatchersProvider fetched
 * on each create call.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

public final class RemovalConfirmationViewModel_AssistedFactory
    implements RemovalConfirmationViewModel.Factory {
  public final Provider interactorProvider;

  public RemovalConfirmationViewModel_AssistedFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RemovalConfirmationViewModel create(Bundle arguments) {
    // interactorProvider is raw, so this cast is the only type check; a provider yielding anything
    // else makes create throw ClassCastException.
    return new RemovalConfirmationViewModel(arguments, (DispatchersProvider) interactorProvider.get());
  }
}
