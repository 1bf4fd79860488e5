/*
 * Dagger factory that holds no providers or state; each get call constructs a new
 * PharmacyDetailsViewModel_AssistedFactory, so no two callers share one instance.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyDetailsViewModel_AssistedFactory_Factory implements Factory<PharmacyDetailsViewModel_AssistedFactory> {
  @Override
  public PharmacyDetailsViewModel_AssistedFactory get() {
    return new PharmacyDetailsViewModel_AssistedFactory(null, null, null, null, null);
  }
}
