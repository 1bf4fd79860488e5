/*
 * Supplies CartEquality objects with no dependencies, through one shared factory instance. The
 * factory is shared, but every get() or newInstance() call still returns a new CartEquality.
 */
package ru.jalsania.medkit.model.meds.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartEquality_Factory implements Factory<CartEquality> {
  @Override
  public CartEquality get() {
    return newInstance();
  }

  public static CartEquality_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartEquality newInstance() {
    return new CartEquality();
  }

  /**
   * The holder class loads only when create() first reads INSTANCE, so the single factory is built
   * lazily and once.
   */
  public static final class InstanceHolder {
    static final CartEquality_Factory INSTANCE = new CartEquality_Factory();

    private InstanceHolder() {
    }
  }
}
