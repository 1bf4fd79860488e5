/*
 * Supplies UnitEquality objects through Dagger's Factory interface. It takes no dependencies, so
 * one shared factory is kept in InstanceHolder, and each get call constructs a new UnitEquality.
 */
package ru.jalsania.medkit.model.unit.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitEquality_Factory implements Factory<UnitEquality> {
  @Override
  public UnitEquality get() {
    return newInstance();
  }

  public static UnitEquality_Factory create() {
    // The holder class is initialized on first use, so this shared factory exists only once create
    // has been called.
    return InstanceHolder.INSTANCE;
  }

  public static UnitEquality newInstance() {
    return new UnitEquality();
  }

  public static final class InstanceHolder {
    static final UnitEquality_Factory INSTANCE = new UnitEquality_Factory();

    private InstanceHolder() {}
  }
}
