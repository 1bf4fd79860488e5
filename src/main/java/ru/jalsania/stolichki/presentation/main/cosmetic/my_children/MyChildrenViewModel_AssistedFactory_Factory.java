/*
 * Supplies Dagger with MyChildrenViewModel_AssistedFactory instances through the Factory
 * interface, and each get() call builds a new one, passing null for all ten constructor arguments.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.my_children;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyChildrenViewModel_AssistedFactory_Factory implements Factory<MyChildrenViewModel_AssistedFactory> {
  @Override
  public MyChildrenViewModel_AssistedFactory get() {
    return new MyChildrenViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null, null);
  }
}
