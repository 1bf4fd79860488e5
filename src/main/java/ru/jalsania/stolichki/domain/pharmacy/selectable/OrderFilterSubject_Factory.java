/*
 * Dagger Factory with no dependencies: get constructs a new OrderFilterSubject each call, and
 * create returns the single factory held by InstanceHolder.
 */
package ru.jalsania.stolichki.domain.pharmacy.selectable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderFilterSubject_Factory implements Factory<OrderFilterSubject> {
  @Override
  public OrderFilterSubject get() {
    return new OrderFilterSubject();
  }

  public static OrderFilterSubject_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * INSTANCE is built once, when create first touches this nested class during JVM class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final OrderFilterSubject_Factory INSTANCE = new OrderFilterSubject_Factory();
  }
}
