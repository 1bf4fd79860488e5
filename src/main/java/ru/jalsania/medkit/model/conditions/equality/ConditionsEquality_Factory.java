/*
 * Supplies ConditionsEquality objects with no dependencies, through one shared factory instance.
 * The factory is shared, but every get() or newInstance() call still returns a new
 * ConditionsEquality.
 */
package ru.jalsania.medkit.model.conditions.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConditionsEquality_Factory implements Factory<ConditionsEquality> {
  @Override
  public ConditionsEquality get() {
    return newInstance();
  }

  public static ConditionsEquality_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConditionsEquality newInstance() {
    return new ConditionsEquality();
  }

  /**
   * Java initializes the holder class on first access, so INSTANCE is created lazily and only
   * once, even under concurrent calls to create().
   */
  public static final class InstanceHolder {
    static final ConditionsEquality_Factory INSTANCE = new ConditionsEquality_Factory();

    private InstanceHolder() {
    }
  }
}
