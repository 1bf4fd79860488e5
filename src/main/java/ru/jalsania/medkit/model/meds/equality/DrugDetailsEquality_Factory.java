/*
 * Supplies DrugDetailsEquality objects with no dependencies, through one shared factory instance.
 * The factory is shared, but every get() or newInstance() call still returns a new
 * DrugDetailsEquality.
 */
package ru.jalsania.medkit.model.meds.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrugDetailsEquality_Factory implements Factory<DrugDetailsEquality> {
  @Override
  public DrugDetailsEquality get() {
    return newInstance();
  }

  public static DrugDetailsEquality_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrugDetailsEquality newInstance() {
    return new DrugDetailsEquality();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which the JVM does lazily and
   * only once, even across threads.
   */
  public static final class InstanceHolder {
    static final DrugDetailsEquality_Factory INSTANCE = new DrugDetailsEquality_Factory();

    private InstanceHolder() {
    }
  }
}
