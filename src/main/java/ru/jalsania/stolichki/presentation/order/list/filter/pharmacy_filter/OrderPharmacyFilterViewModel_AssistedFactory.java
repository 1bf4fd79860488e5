package ru.jalsania.stolichki.presentation.order.list.filter.pharmacy_filter;

import javax.inject.Provider;

/**
 * The single raw provider is final and set once in the constructor.
 */
public final class OrderPharmacyFilterViewModel_AssistedFactory implements OrderPharmacyFilterViewModel.Factory {
  public final Provider pharmacyFilterProvider;

  public OrderPharmacyFilterViewModel_AssistedFactory(Provider pharmacyFilterProvider) {
    this.pharmacyFilterProvider = pharmacyFilterProvider;
  }
}
