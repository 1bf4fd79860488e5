package ru.jalsania.stolichki.ui.pharmacies.v2.search.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger may call this more than once, so it keeps no state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesFilterViewModel_AssistedFactory_Factory implements Factory<PharmaciesFilterViewModel_AssistedFactory> {
  @Override
  public PharmaciesFilterViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory; nothing is cached between calls.
    return new PharmaciesFilterViewModel_AssistedFactory(null, null, null, null);
  }
}
