package ru.jalsania.stolichki.ui.products.v2.dialogs.pharmacy_availability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: a new assisted factory on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyAvailabilityViewModel_AssistedFactory_Factory implements Factory<PharmacyAvailabilityViewModel_AssistedFactory> {
  @Override
  public PharmacyAvailabilityViewModel_AssistedFactory get() {
    return new PharmacyAvailabilityViewModel_AssistedFactory(null);
  }
}
