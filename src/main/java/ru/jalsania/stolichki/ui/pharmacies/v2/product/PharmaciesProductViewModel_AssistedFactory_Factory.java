/*
 * Dagger factory for the product view model's assisted factory; each get call builds a new
 * instance with null for all ten constructor arguments, and empty scope metadata means nothing is
 * kept between calls.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductViewModel_AssistedFactory_Factory
  implements Factory<PharmaciesProductViewModel_AssistedFactory> {

  @Override
  public PharmaciesProductViewModel_AssistedFactory get() {
    return new PharmaciesProductViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null, null);
  }
}
