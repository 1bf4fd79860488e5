/*
 * Dagger Factory that constructs a new OrderActiveViewModel_AssistedFactory on every get call;
 * nothing is cached here, in line with scope metadata that declares no scope.
 */
package ru.jalsania.stolichki.ui.order.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderActiveViewModel_AssistedFactory_Factory implements Factory<OrderActiveViewModel_AssistedFactory> {
  @Override
  public final OrderActiveViewModel_AssistedFactory get() {
    return new OrderActiveViewModel_AssistedFactory(null, null, null, null);
  }
}
