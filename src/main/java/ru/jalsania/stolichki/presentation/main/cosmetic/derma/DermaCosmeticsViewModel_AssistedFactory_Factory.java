/*
 * Supplies Dagger with DermaCosmeticsViewModel_AssistedFactory instances through the Factory
 * interface, and each get() call builds a new one, passing null for all ten of its constructor
 * arguments.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.derma;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DermaCosmeticsViewModel_AssistedFactory_Factory implements Factory<DermaCosmeticsViewModel_AssistedFactory> {
  @Override
  public DermaCosmeticsViewModel_AssistedFactory get() {
    return new DermaCosmeticsViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null, null);
  }
}
