/*
 * Implements Dagger's Factory for PharmaciesPromotionListViewModel_AssistedFactory; the class has
 * no fields, so get() relies on no injected providers.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesPromotionListViewModel_AssistedFactory_Factory implements Factory<PharmaciesPromotionListViewModel_AssistedFactory> {
  @Override
  public PharmaciesPromotionListViewModel_AssistedFactory get() {
    // Uses new, so no two get() results are the same object.
    return new PharmaciesPromotionListViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}
