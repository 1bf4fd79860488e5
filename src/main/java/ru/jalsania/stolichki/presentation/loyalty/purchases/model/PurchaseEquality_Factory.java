/*
 * Dagger factory that returns a new PurchaseEquality on each get, while create always returns the
 * one shared factory instance.
 */
package ru.jalsania.stolichki.presentation.loyalty.purchases.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PurchaseEquality_Factory implements Factory<PurchaseEquality> {
  @Override
  public final PurchaseEquality get() {
    return new PurchaseEquality();
  }

  public static PurchaseEquality_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder class, so INSTANCE is created on first use of create under the JVM's class
   * initialisation guarantees.
   */
  public static final class InstanceHolder {
    public static final PurchaseEquality_Factory INSTANCE = new PurchaseEquality_Factory();
  }
}
