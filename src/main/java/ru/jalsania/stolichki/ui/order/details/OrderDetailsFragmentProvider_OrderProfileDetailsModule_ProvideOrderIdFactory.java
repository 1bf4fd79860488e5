/*
 * Dagger Factory typed to a boxed Long order id for the order details module, with scope and
 * qualifier metadata that carry no arguments.
 */
package ru.jalsania.stolichki.ui.order.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsFragmentProvider_OrderProfileDetailsModule_ProvideOrderIdFactory implements Factory<Long> {
  @Override
  public final Long get() {
    throw null;
  }
}
