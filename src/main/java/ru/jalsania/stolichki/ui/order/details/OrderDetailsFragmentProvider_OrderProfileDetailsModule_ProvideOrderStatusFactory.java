/*
 * Dagger Factory typed to OrderStatusType for the order details module; its metadata annotations
 * carry no scope or qualifier arguments, so the binding is unscoped.
 */
package ru.jalsania.stolichki.ui.order.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.domain.order.enums.OrderStatusType;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailsFragmentProvider_OrderProfileDetailsModule_ProvideOrderStatusFactory implements Factory<OrderStatusType> {
  @Override
  public final OrderStatusType get() {
    throw null;
  }
}
