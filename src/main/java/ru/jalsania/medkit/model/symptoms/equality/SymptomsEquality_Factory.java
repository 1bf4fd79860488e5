/*
 * Supplies SymptomsEquality objects through Dagger's Factory interface. It has no dependencies, so
 * a single shared factory sits in InstanceHolder, and every get call returns a newly constructed
 * SymptomsEquality.
 */
package ru.jalsania.medkit.model.symptoms.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SymptomsEquality_Factory implements Factory<SymptomsEquality> {
  @Override
  public SymptomsEquality get() {
    return newInstance();
  }

  public static SymptomsEquality_Factory create() {
    // Each call returns the same holder instance, which the Java class-initialization rules create
    // once, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static SymptomsEquality newInstance() {
    return new SymptomsEquality();
  }

  public static final class InstanceHolder {
    static final SymptomsEquality_Factory INSTANCE = new SymptomsEquality_Factory();

    private InstanceHolder() {}
  }
}
