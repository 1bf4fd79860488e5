/*
 * Dagger factory with no dependencies; its get builds a new cart filter assisted factory on each
 * call and passes null for all four provider arguments.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PharmaciesCartFilterViewModel_AssistedFactory_Factory implements Factory<PharmaciesCartFilterViewModel_AssistedFactory> {
  @Override
  public final PharmaciesCartFilterViewModel_AssistedFactory get() {
    return new PharmaciesCartFilterViewModel_AssistedFactory(null, null, null, null);
  }
}
