/*
 * Dagger Factory for ScanProductViewModel_AssistedFactory whose get() creates a new instance on
 * every call, giving null for all six constructor arguments, so nothing is resolved from the graph
 * here.
 */
package ru.jalsania.stolichki.ui.scan;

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
public final class ScanProductViewModel_AssistedFactory_Factory implements Factory<ScanProductViewModel_AssistedFactory> {
  @Override
  public ScanProductViewModel_AssistedFactory get() {
    return new ScanProductViewModel_AssistedFactory(null, null, null, null, null, null);
  }
}
