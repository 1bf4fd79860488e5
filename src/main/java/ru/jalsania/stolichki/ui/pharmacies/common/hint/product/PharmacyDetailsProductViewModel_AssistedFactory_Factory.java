package ru.jalsania.stolichki.ui.pharmacies.common.hint.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that creates a fresh PharmacyDetailsProductViewModel_AssistedFactory on every get
 * call; nothing is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmacyDetailsProductViewModel_AssistedFactory_Factory implements Factory<PharmacyDetailsProductViewModel_AssistedFactory> {
  @Override
  public PharmacyDetailsProductViewModel_AssistedFactory get() {
    return new PharmacyDetailsProductViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}
