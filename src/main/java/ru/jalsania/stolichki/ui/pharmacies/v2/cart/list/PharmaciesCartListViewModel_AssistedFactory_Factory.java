/*
 * Dagger factory with no dependencies; its get returns a new
 * PharmaciesCartListViewModel_AssistedFactory on every call and gives null for each of its nine
 * constructor arguments.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmaciesCartListViewModel_AssistedFactory_Factory implements Factory<PharmaciesCartListViewModel_AssistedFactory> {
  @Override
  public final PharmaciesCartListViewModel_AssistedFactory get() {
    return new PharmaciesCartListViewModel_AssistedFactory(null, null, null, null, null, null, null, null, null);
  }
}
