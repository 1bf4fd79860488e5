/*
 * Dagger Factory class typed to OrderViewBuilder, the contract through which the component asks
 * for that builder.
 */
package ru.jalsania.stolichki.ui.order.list.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderViewBuilder_Factory implements Factory<OrderViewBuilder> {
  @Override
  public OrderViewBuilder get() {
    throw null;
  }
}
