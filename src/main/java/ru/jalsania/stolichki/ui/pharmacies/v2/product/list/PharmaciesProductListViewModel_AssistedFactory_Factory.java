/*
 * Dagger factory for the list view model's assisted factory; each get call builds a new instance
 * with null for all five constructor arguments, and empty scope metadata means no instance is
 * reused.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.product.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PharmaciesProductListViewModel_AssistedFactory_Factory
  implements Factory<PharmaciesProductListViewModel_AssistedFactory> {

  @Override
  public PharmaciesProductListViewModel_AssistedFactory get() {
    return new PharmaciesProductListViewModel_AssistedFactory(null, null, null, null, null);
  }
}
