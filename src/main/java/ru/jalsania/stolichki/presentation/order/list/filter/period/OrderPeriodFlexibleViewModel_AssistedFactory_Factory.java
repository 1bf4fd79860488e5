/*
 * Supplies Dagger with OrderPeriodFlexibleViewModel_AssistedFactory instances, and each get() call
 * builds a new one, passing null as its single ApplicationPreference provider.
 */
package ru.jalsania.stolichki.presentation.order.list.filter.period;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderPeriodFlexibleViewModel_AssistedFactory_Factory implements Factory<OrderPeriodFlexibleViewModel_AssistedFactory> {
  @Override
  public OrderPeriodFlexibleViewModel_AssistedFactory get() {
    return new OrderPeriodFlexibleViewModel_AssistedFactory(null);
  }
}
