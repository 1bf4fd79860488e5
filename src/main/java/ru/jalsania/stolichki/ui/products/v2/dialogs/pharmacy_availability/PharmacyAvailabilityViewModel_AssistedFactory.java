package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability;

import javax.inject.Provider;

/**
 * Keeps one raw Provider. Its lookup runs only when get() is called.
 */
public final class PharmacyAvailabilityViewModel_AssistedFactory
    implements PharmacyAvailabilityViewModel.Factory {
  public final Provider interactorProvider;

  public PharmacyAvailabilityViewModel_AssistedFactory(
      Provider interactorProvider) {
    this.interactorProvider = interactorProvider;
  }
}
