/*
 * Supplies Dagger with VitaminMineralViewModel_AssistedFactory instances through the Factory
 * interface, and each get() call builds a new one, passing null for all ten of its constructor
 * arguments.
 */
package ru.jalsania.stolichki.presentation.main.cosmetic.vitamin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VitaminMineralViewModel_AssistedFactory_Factory implements Factory<VitaminMineralViewModel_AssistedFactory> {
  @Override
  public VitaminMineralViewModel_AssistedFactory get() {
    return new VitaminMineralViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null, null);
  }
}
