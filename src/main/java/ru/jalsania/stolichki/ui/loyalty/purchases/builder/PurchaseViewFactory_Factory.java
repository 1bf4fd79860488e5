/*
 * Dagger factory that returns a fresh PurchaseViewFactory on each get() call, while create() hands
 * out one shared factory instance.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseViewFactory_Factory implements Factory<PurchaseViewFactory> {
  @Override
  public PurchaseViewFactory get() {
    return new PurchaseViewFactory();
  }

  public static PurchaseViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder on first access, so the shared instance is built only when
   * create() first runs.
   */
  public static final class InstanceHolder {
    public static final PurchaseViewFactory_Factory INSTANCE = new PurchaseViewFactory_Factory();
  }
}
