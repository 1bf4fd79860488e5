/*
 * Dagger Factory that hands out a new SortViewModel_AssistedFactory on each get() call; the
 * assisted factory needs no constructor dependencies, because its one input, the saved-state
 * Bundle, arrives later through create.
 */
package ru.jalsania.stolichki.ui.sorting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class SortViewModel_AssistedFactory_Factory implements Factory<SortViewModel_AssistedFactory> {
  @Override
  public SortViewModel_AssistedFactory get() {
    return new SortViewModel_AssistedFactory();
  }

  public static final class InstanceHolder {
  }
}
