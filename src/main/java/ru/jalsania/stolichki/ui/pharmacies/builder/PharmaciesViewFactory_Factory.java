/*
 * Dagger factory for PharmaciesViewFactory, which needs no dependencies. Create hands out one
 * shared factory object, while each get on it still constructs a new PharmaciesViewFactory.
 */
package ru.jalsania.stolichki.ui.pharmacies.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesViewFactory_Factory implements Factory<PharmaciesViewFactory> {
  @Override
  public PharmaciesViewFactory get() {
    return new PharmaciesViewFactory();
  }

  public static PharmaciesViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes INSTANCE once, when this holder class is first used by create.
   */
  public static final class InstanceHolder {
    public static final PharmaciesViewFactory_Factory INSTANCE = new PharmaciesViewFactory_Factory();
  }
}
