/*
 * Provides PharmaciesMapViewModel_AssistedFactory to Dagger without holding any fields, so get()
 * reads no state.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesMapViewModel_AssistedFactory_Factory implements Factory<PharmaciesMapViewModel_AssistedFactory> {
  @Override
  public PharmaciesMapViewModel_AssistedFactory get() {
    // Each call returns a newly allocated object; nothing is reused across calls.
    return new PharmaciesMapViewModel_AssistedFactory(null, null, null, null, null, null, null, null);
  }
}
