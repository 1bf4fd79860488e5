/*
 * Dagger Factory declared for OrderDataSource whose get returns nothing, because throw null raises
 * a NullPointerException on every call.
 */
package ru.jalsania.stolichki.domain.order.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderDataSource_Factory implements Factory<OrderDataSource> {
  @Override
  public OrderDataSource get() {
    throw null;
  }
}
