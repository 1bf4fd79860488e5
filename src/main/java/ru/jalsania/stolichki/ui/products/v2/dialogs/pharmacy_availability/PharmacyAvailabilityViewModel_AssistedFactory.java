/*
 * Creates PharmacyAvailabilityViewModel from the argument bundle and a DispatchersProvider pulled
 * from a raw provider on each create call.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability;

import android.os.Bundle;

import javax.inject.Provider;

import ru.jalsania.core.coroutines.DispatchersProvider;

public final class PharmacyAvailabilityViewModel_AssistedFactory
    implements PharmacyAvailabilityViewModel.Factory {
  public final Provider interactorProvider;

  public PharmacyAvailabilityViewModel_AssistedFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PharmacyAvailabilityViewModel create(Bundle arguments) {
    // The cast requires interactorProvider to yield a DispatchersProvider; any other value makes
    // create throw ClassCastException.
    return new PharmacyAvailabilityViewModel(arguments, (DispatchersProvider) interactorProvider.get());
  }
}
