/*
 * Dagger Factory for PharmaciesPromotionMapViewModel_AssistedFactory; it keeps no fields, so get()
 * has no state to read.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesPromotionMapViewModel_AssistedFactory_Factory implements Factory<PharmaciesPromotionMapViewModel_AssistedFactory> {
  @Override
  public PharmaciesPromotionMapViewModel_AssistedFactory get() {
    // A fresh instance per call, so no two callers receive the same object.
    return new PharmaciesPromotionMapViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}
