/*
 * Dagger factory for OrderViewFactory, which has no dependencies. A single shared factory object
 * still builds a new OrderViewFactory on every get.
 */
package ru.jalsania.stolichki.ui.order.list.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderViewFactory_Factory implements Factory<OrderViewFactory> {
  @Override
  public OrderViewFactory get() {
    return new OrderViewFactory();
  }

  public static OrderViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first create call.
   */
  public static final class InstanceHolder {
    public static final OrderViewFactory_Factory INSTANCE = new OrderViewFactory_Factory();
  }
}
