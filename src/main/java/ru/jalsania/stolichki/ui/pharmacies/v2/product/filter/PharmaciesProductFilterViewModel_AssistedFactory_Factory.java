/*
 * Dagger factory for the filter view model's assisted factory; each get call builds a new instance
 * with null for all four provider arguments, and nothing is cached because the scope metadata is
 * empty.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductFilterViewModel_AssistedFactory_Factory
  implements Factory<PharmaciesProductFilterViewModel_AssistedFactory> {

  @Override
  public PharmaciesProductFilterViewModel_AssistedFactory get() {
    return new PharmaciesProductFilterViewModel_AssistedFactory(null, null, null, null);
  }
}
