/*
 * Dagger factory for BonusEquality, which needs no dependencies.
 */
package ru.jalsania.stolichki.presentation.loyalty.points.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BonusEquality_Factory implements Factory<BonusEquality> {
  @Override
  public BonusEquality get() {
    return new BonusEquality();
  }

  // Returns the one factory kept in InstanceHolder, while get() still builds a new BonusEquality
  // on every call.
  public static BonusEquality_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * The JVM sets this field when the holder class is first loaded, that is, on the first
     * create() call.
     */
    public static final BonusEquality_Factory INSTANCE = new BonusEquality_Factory();
  }
}
