/*
 * Provides PharmaciesListViewModel_AssistedFactory to Dagger; the class keeps no fields, so get()
 * reads no state.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesListViewModel_AssistedFactory_Factory implements Factory<PharmaciesListViewModel_AssistedFactory> {
  @Override
  public PharmaciesListViewModel_AssistedFactory get() {
    // Every call constructs a distinct instance; none is reused.
    return new PharmaciesListViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}
