/*
 * Dagger Factory whose get builds a new OrderDetailsViewModel_AssistedFactory through its
 * eight-argument constructor on every call, keeping no cached instance.
 */
package ru.jalsania.stolichki.ui.order.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsViewModel_AssistedFactory_Factory implements Factory<OrderDetailsViewModel_AssistedFactory> {
  @Override
  public final OrderDetailsViewModel_AssistedFactory get() {
    return new OrderDetailsViewModel_AssistedFactory(null, null, null, null, null, null, null, null);
  }
}
