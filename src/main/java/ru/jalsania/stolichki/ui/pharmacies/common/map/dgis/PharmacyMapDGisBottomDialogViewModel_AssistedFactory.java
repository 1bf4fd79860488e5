package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis;

import javax.inject.Provider;

/**
 * The provider is final and set once in the constructor, so every view model this factory makes
 * reads from the same source.
 */
public final class PharmacyMapDGisBottomDialogViewModel_AssistedFactory implements PharmacyMapDGisBottomDialogViewModel.Factory {

  public final Provider viewModelProvider;

    public PharmacyMapDGisBottomDialogViewModel_AssistedFactory(final Provider viewModelProvider) {
      this.viewModelProvider = viewModelProvider;
    }
}
