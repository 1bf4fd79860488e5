/*
 * Dagger factory for the promotion view model's assisted factory; each get call builds a new
 * instance with null for all seven constructor arguments, and nothing is cached because the scope
 * metadata is empty.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesPromotionViewModel_AssistedFactory_Factory
  implements Factory<PharmaciesPromotionViewModel_AssistedFactory> {

  @Override
  public PharmaciesPromotionViewModel_AssistedFactory get() {
    return new PharmaciesPromotionViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}
