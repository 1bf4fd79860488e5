/*
 * Supplies ExpirationEquality objects with no dependencies, through one shared factory instance.
 * The factory is shared, but every get() or newInstance() call still returns a new
 * ExpirationEquality.
 */
package ru.jalsania.medkit.model.meds.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpirationEquality_Factory implements Factory<ExpirationEquality> {
  @Override
  public ExpirationEquality get() {
    return newInstance();
  }

  public static ExpirationEquality_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpirationEquality newInstance() {
    return new ExpirationEquality();
  }

  /**
   * Lazy, once-only creation of the shared factory comes from class initialization of this holder
   * on its first access.
   */
  public static final class InstanceHolder {
    static final ExpirationEquality_Factory INSTANCE = new ExpirationEquality_Factory();

    private InstanceHolder() {
    }
  }
}
