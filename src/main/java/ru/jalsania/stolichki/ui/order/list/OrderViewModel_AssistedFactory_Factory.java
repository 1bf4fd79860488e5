/*
 * Dagger factory for OrderViewModel_AssistedFactory; get constructs a new instance on each call
 * and keeps no reference to it.
 */
package ru.jalsania.stolichki.ui.order.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderViewModel_AssistedFactory_Factory implements Factory<OrderViewModel_AssistedFactory> {
  @Override
  public OrderViewModel_AssistedFactory get() {
    return new OrderViewModel_AssistedFactory(null, null, null, null);
  }
}
