/*
 * Dagger factory for the map view model's assisted factory; each get call builds a new instance
 * with null for all four providers, and empty scope metadata keeps nothing between calls.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductMapViewModel_AssistedFactory_Factory
  implements Factory<PharmaciesProductMapViewModel_AssistedFactory> {

  @Override
  public PharmaciesProductMapViewModel_AssistedFactory get() {
    return new PharmaciesProductMapViewModel_AssistedFactory(null, null, null, null);
  }
}
