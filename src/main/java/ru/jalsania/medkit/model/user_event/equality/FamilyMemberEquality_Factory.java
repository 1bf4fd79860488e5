/*
 * Supplies FamilyMemberEquality objects through Dagger's Factory interface. It has no
 * dependencies, so a single factory held in InstanceHolder serves every caller, and each get call
 * still returns a new FamilyMemberEquality.
 */
package ru.jalsania.medkit.model.user_event.equality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FamilyMemberEquality_Factory implements Factory<FamilyMemberEquality> {
  @Override
  public FamilyMemberEquality get() {
    return newInstance();
  }

  public static FamilyMemberEquality_Factory create() {
    // The Java rules for class initialization create this holder instance once, when create first
    // touches InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FamilyMemberEquality newInstance() {
    return new FamilyMemberEquality();
  }

  public static final class InstanceHolder {
    static final FamilyMemberEquality_Factory INSTANCE = new FamilyMemberEquality_Factory();

    private InstanceHolder() {}
  }
}
