package ru.jalsania.stolichki.ui.pharmacies.v2.product.map;

import javax.inject.Provider;

import ru.jalsania.model.interactor.PharmacyFilterInteractor_Factory;

/**
 * The fields are raw Provider types, so these warnings are suppressed and every get() result needs
 * a cast.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PharmaciesProductMapViewModel_AssistedFactory implements PharmaciesProductMapViewModel.Factory {
  public final Provider pharmacyFilterInteractorProvider;

  public final Provider pharmacyBitmapHolderProvider;

  public final Provider coroutineDispatchersProvider;

  public final Provider productIdProvider;

  // The first argument is typed PharmacyFilterInteractor_Factory but is kept as a raw Provider;
  // the constructor only stores references.
  public PharmaciesProductMapViewModel_AssistedFactory(
      PharmacyFilterInteractor_Factory pharmacyFilterInteractorProvider,
      Provider pharmacyBitmapHolderProvider,
      Provider coroutineDispatchersProvider,
      Provider productIdProvider) {
    this.pharmacyFilterInteractorProvider = pharmacyFilterInteractorProvider;
    this.pharmacyBitmapHolderProvider = pharmacyBitmapHolderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.productIdProvider = productIdProvider;
  }
}
