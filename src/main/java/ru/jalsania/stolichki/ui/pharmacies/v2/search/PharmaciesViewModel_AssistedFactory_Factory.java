/*
 * Dagger Factory yielding PharmaciesViewModel_AssistedFactory; with no fields, get() reads no
 * state.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesViewModel_AssistedFactory_Factory implements Factory<PharmaciesViewModel_AssistedFactory> {
  @Override
  public PharmaciesViewModel_AssistedFactory get() {
    // Each call allocates a new instance, so results are never shared.
    return new PharmaciesViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}
