/*
 * Supplies Dagger with OrderPharmacyFilterViewModel_AssistedFactory instances, and each get() call
 * builds a new one, passing null as its only provider argument.
 */
package ru.jalsania.stolichki.presentation.order.list.filter.pharmacy_filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderPharmacyFilterViewModel_AssistedFactory_Factory implements Factory<OrderPharmacyFilterViewModel_AssistedFactory> {
  @Override
  public OrderPharmacyFilterViewModel_AssistedFactory get() {
    return new OrderPharmacyFilterViewModel_AssistedFactory(null);
  }
}
