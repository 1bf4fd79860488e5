/*
 * Implements OrderPharmacyFilterViewModel.Factory by keeping one Provider of ApplicationPreference
 * in a public field. The Dagger factory for this class constructs it with null for that provider.
 */
package ru.jalsania.stolichki.presentation.order.list.filter.pharmacy_filter;

import javax.inject.Provider;

import ru.jalsania.model.data.local.preference.ApplicationPreference;

/**
 * The single provider is final and set once in the constructor.
 */
public final class OrderPharmacyFilterViewModel_AssistedFactory implements OrderPharmacyFilterViewModel.Factory {
  public final Provider<ApplicationPreference> pharmacyFilterProvider;

  public OrderPharmacyFilterViewModel_AssistedFactory(Provider<ApplicationPreference> pharmacyFilterProvider) {
    this.pharmacyFilterProvider = pharmacyFilterProvider;
  }
}
