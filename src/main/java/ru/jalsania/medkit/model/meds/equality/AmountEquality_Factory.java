/*
 * Supplies AmountEquality objects with no dependencies, through one shared factory instance. The
 * factory is shared, but every get() or newInstance() call still returns a new AmountEquality.
 */
package ru.jalsania.medkit.model.meds.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmountEquality_Factory implements Factory<AmountEquality> {
  @Override
  public AmountEquality get() {
    return newInstance();
  }

  public static AmountEquality_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmountEquality newInstance() {
    return new AmountEquality();
  }

  /**
   * Holder idiom: INSTANCE is built once, on the first call to create(), with thread safety from
   * class initialization.
   */
  public static final class InstanceHolder {
    static final AmountEquality_Factory INSTANCE = new AmountEquality_Factory();

    private InstanceHolder() {
    }
  }
}
